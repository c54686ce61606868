/*
 * Models a category tree as five nested classes, each level holding a list of the next:
 * ChildrenBeanXXXX at the top, then XXX, XX and X, and finally ChildrenBean, which has no children
 * list and so ends the tree. Every level repeats code, name, count, translations and images, and
 * only the top level adds a featured flag. A caller walks the tree through chained getChildren()
 * calls; for example, getChildren().get(0).getChildren().get(1) reaches the second XXX child of
 * the first top entry. Setters keep the references they are given, and getters hand back those
 * same references.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.store.businessboomers.telbenor.comman.services.models.translation_text.TranslationModel;
import java.io.Serializable;
import java.util.List;

public class Category_Model implements Serializable {
    /**
     * Root list of top-level categories. It is null until set, so callers must check it before
     * iterating.
     */
    private List<ChildrenBeanXXXX> children;
    public List<ChildrenBeanXXXX> getChildren() { return children; }
    public void setChildren(List<ChildrenBeanXXXX> children) { this.children = children; }
    /**
     * Top tier of the tree, and the only tier with a featured flag. The flag reads false when it
     * was never set.
     */
    public static class ChildrenBeanXXXX implements Serializable {
        private boolean featured;
        private String code;
        private String name;
        /**
         * Primitive count, so an unset value reads as 0 and cannot be told apart from a real zero.
         */
        private int count;
        /**
         * Each tier holds its own translations field, so setting it on one node leaves the nodes
         * below it untouched.
         */
        private TranslationModel translations;
        private List<String> images;
        /**
         * Holds the second tier. A null list and an empty list both mean there are no children,
         * but null must be tested before iterating or a NullPointerException follows.
         */
        private List<ChildrenBeanXXX> children;
        public boolean isFeatured() { return featured; }
        public void setFeatured(boolean featured) { this.featured = featured; }
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        public TranslationModel getTranslations() { return translations; }
        public void setTranslations(TranslationModel translations) { this.translations = translations; }
        public List<String> getImages() { return images; }
        public void setImages(List<String> images) { this.images = images; }
        public List<ChildrenBeanXXX> getChildren() { return children; }
        public void setChildren(List<ChildrenBeanXXX> children) { this.children = children; }
        /**
         * Second tier. It has the same fields as the top tier minus featured, and its children are
         * typed as the third tier.
         */
        public static class ChildrenBeanXXX implements Serializable {
            private String code;
            private String name;
            private int count;
            private TranslationModel translations;
            private List<String> images;
            private List<ChildrenBeanXX> children;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public int getCount() { return count; }
            public void setCount(int count) { this.count = count; }
            public TranslationModel getTranslations() { return translations; }
            public void setTranslations(TranslationModel translations) { this.translations = translations; }
            public List<String> getImages() { return images; }
            public void setImages(List<String> images) { this.images = images; }
            public List<ChildrenBeanXX> getChildren() { return children; }
            public void setChildren(List<ChildrenBeanXX> children) { this.children = children; }
            /**
             * Third tier. Its children list holds fourth-tier ChildrenBeanX nodes.
             */
            public static class ChildrenBeanXX implements Serializable {
                private String code;
                private String name;
                private int count;
                private TranslationModel translations;
                private List<String> images;
                private List<ChildrenBeanX> children;
                public String getCode() { return code; }
                public void setCode(String code) { this.code = code; }
                public String getName() { return name; }
                public void setName(String name) { this.name = name; }
                public int getCount() { return count; }
                public void setCount(int count) { this.count = count; }
                public TranslationModel getTranslations() { return translations; }
                public void setTranslations(TranslationModel translations) { this.translations = translations; }
                public List<String> getImages() { return images; }
                public void setImages(List<String> images) { this.images = images; }
                public List<ChildrenBeanX> getChildren() { return children; }
                public void setChildren(List<ChildrenBeanX> children) { this.children = children; }
                /**
                 * Fourth tier, the last one whose nodes can still have children.
                 */
                public static class ChildrenBeanX implements Serializable {
                    private String code;
                    private String name;
                    private int count;
                    private TranslationModel translations;
                    private List<String> images;
                    /**
                     * Children at this tier are leaves, so a tree built from these classes is at
                     * most five levels deep. Categories below this tier have no type to be stored
                     * in.
                     */
                    private List<ChildrenBean> children;
                    public String getCode() { return code; }
                    public void setCode(String code) { this.code = code; }
                    public String getName() { return name; }
                    public void setName(String name) { this.name = name; }
                    public int getCount() { return count; }
                    public void setCount(int count) { this.count = count; }
                    public TranslationModel getTranslations() { return translations; }
                    public void setTranslations(TranslationModel translations) { this.translations = translations; }
                    public List<String> getImages() { return images; }
                    public void setImages(List<String> images) { this.images = images; }
                    public List<ChildrenBean> getChildren() { return children; }
                    public void setChildren(List<ChildrenBean> children) { this.children = children; }
                    /**
                     * Leaf tier. It carries the same data as the others but has no children field,
                     * so chains of getChildren() calls end here.
                     */
                    public static class ChildrenBean implements Serializable {
                        private String code;
                        private String name;
                        private int count;
                        private TranslationModel translations;
                        private List<String> images;
                        public String getCode() { return code; }
                        public void setCode(String code) { this.code = code; }
                        public String getName() { return name; }
                        public void setName(String name) { this.name = name; }
                        public int getCount() { return count; }
                        public void setCount(int count) { this.count = count; }
                        public TranslationModel getTranslations() { return translations; }
                        public void setTranslations(TranslationModel translations) { this.translations = translations; }
                        public List<String> getImages() { return images; }
                        public void setImages(List<String> images) { this.images = images; }
                    }
                }
            }
        }
    }
}
