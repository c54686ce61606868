/*
 * Keeps process-wide static caches of category, slider, filter and product data that screens can
 * read and write without passing them around. clearList nulls four of the five fields and leaves
 * categoryList as it was, so a category list survives a clear.
 */
package com.store.businessboomers.telbenor.comman;

import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.telbenor.comman.services.models.HomeSliderV5;

import java.util.ArrayList;
import java.util.List;

public class StaticDataSave {
    /**
     * Null until some caller assigns it, and untouched by clearList.
     */
    public static List<Category_Model.ChildrenBeanXXXX> categoryList ;
    public static   List<HomeSliderV5.SlidersDTO> homeSliderList ;
    public static HomePageMultiFilter multiFilter;
    public static ArrayList<Category_Model.ChildrenBeanXXXX> catListData;
    public static List<FilterModelResponse.ProductsBean> productBeanList;

    /**
     * Each cleared field reads as null afterwards, so readers must check for null before use.
     */
    public static void clearList(){
        homeSliderList = null;
        multiFilter = null;
        catListData = null;
        productBeanList = null;
    }
}
