package com.store.businessboomers.telbenor;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Layout ID constants and the lookup table that maps internal layout IDs for the data binder.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The layout IDs below run consecutively from 218 to 375 in steps of one, giving 158 values (375
   * - 218 + 1). Each must stay distinct. They are used as keys and values in the lookup table, and
   * a duplicate would make two layouts indistinguishable there. As private static final ints they
   * are compile-time constants, so they can serve as switch case labels.
   */
  private static final int LAYOUT_LISTITEMGRIDINTODAYSDEAL = 218;

  private static final int LAYOUT_LISTITEMGRIDINTODAYSDEALSINGLE = 219;

  private static final int LAYOUT_LISTITEMHOMEB48 = 220;

  private static final int LAYOUT_LISTITEMINMYORDERS = 221;

  private static final int LAYOUT_LISTITEMINTODAYSDEAL = 222;

  private static final int LAYOUT_LISTITEMMYORDERITEMS = 223;

  private static final int LAYOUT_LISTITEMORDERTRACKING = 224;

  private static final int LAYOUT_LISTITEMRECENTVIEW = 225;

  private static final int LAYOUT_LISTITEMSTATICIMAGEB84 = 226;

  private static final int LAYOUT_LISTITEMSUBADDON = 227;

  private static final int LAYOUT_LISTITEMSCATEGORYMENUROW = 228;

  private static final int LAYOUT_LISTITEMSCATEGORYMORIROW = 229;

  private static final int LAYOUT_LISTITEMSCATEGORYSUBFOUR = 230;

  private static final int LAYOUT_LISTITEMSCATEGORYSUBONE = 231;

  private static final int LAYOUT_LISTITEMSCATEGORYSUBTHREE = 232;

  private static final int LAYOUT_LISTITEMSCATEGORYSUBTWO = 233;

  private static final int LAYOUT_LISTMORIROW = 234;

  private static final int LAYOUT_LISTTAGSROW = 235;

  private static final int LAYOUT_LISTTIMEPICKER = 236;

  private static final int LAYOUT_LISTUSERADDRESS = 237;

  private static final int LAYOUT_MENUPAGEITEM = 238;

  private static final int LAYOUT_ONEACMAINSIGNIN = 239;

  private static final int LAYOUT_ONEACTIVITYACFILTERVIEW = 240;

  private static final int LAYOUT_ONEACTIVITYACFILTERVIEWCOLORROW = 241;

  private static final int LAYOUT_ONEACTIVITYACFILTERVIEWSIZEROW = 242;

  private static final int LAYOUT_ONEACTIVITYACMYORDERVIEW = 243;

  private static final int LAYOUT_ONEACTIVITYACPROFILEVIEW = 244;

  private static final int LAYOUT_ONEACTIVITYACWISHLISTROW = 245;

  private static final int LAYOUT_ONEACTIVITYMAIN = 246;

  private static final int LAYOUT_ONEACTIVITYMAINCATEGORY = 247;

  private static final int LAYOUT_ONEACTIVITYMAINPAYMENTVIEW = 248;

  private static final int LAYOUT_ONEACTIVITYMYINTERESTS = 249;

  private static final int LAYOUT_ONECOMPAREITEM = 250;

  private static final int LAYOUT_ONEDIALOGFORGOTPASSWORD = 251;

  private static final int LAYOUT_ONEFRDELIVERYROW = 252;

  private static final int LAYOUT_ONEFRLOGINVIEW = 253;

  private static final int LAYOUT_ONEFRPAGERSIGNIN = 254;

  private static final int LAYOUT_ONEFRPAGERSIGNUP = 255;

  private static final int LAYOUT_ONEFRRECENTVIEWEDVIEW = 256;

  private static final int LAYOUT_ONEFRWISHLISTVIEW = 257;

  private static final int LAYOUT_ONEFRAGMENTMYCARTVIEW = 258;

  private static final int LAYOUT_ONEFRAGMENTCONFIRMATION = 259;

  private static final int LAYOUT_ONEFRAGMENTCONFIRMATIONROW = 260;

  private static final int LAYOUT_ONEFRAGMENTDELIVERTOVIEW = 261;

  private static final int LAYOUT_ONEFRAGMENTFREDITPROFILEVIEW = 262;

  private static final int LAYOUT_ONEFRAGMENTFRLISTOFORDERSVIEW = 263;

  private static final int LAYOUT_ONEFRAGMENTFRMYPROFILEVIEW = 264;

  private static final int LAYOUT_ONEFRAGMENTFRPRINTINVOICE = 265;

  private static final int LAYOUT_ONEFRAGMENTHOMEPAGEVIEW = 266;

  private static final int LAYOUT_ONEFRAGMENTLISTPRODUCTOFCATEGORYVIEW = 267;

  private static final int LAYOUT_ONEFRAGMENTMYCARTVIEWROW = 268;

  private static final int LAYOUT_ONEFRAGMENTPAYMENTROW = 269;

  private static final int LAYOUT_ONEFRAGMENTPAYMENTVIEW = 270;

  private static final int LAYOUT_ONEFRAGMENTPRODUCTDETAILSFRVIEW = 271;

  private static final int LAYOUT_ONEITEMVIEWPAGERHOMEBANNER = 272;

  private static final int LAYOUT_ONELISTADVANCEDFILTERMAINROW = 273;

  private static final int LAYOUT_ONELISTADVANCEDFILTERSUBROW = 274;

  private static final int LAYOUT_ONELISTHOMETAXONS = 275;

  private static final int LAYOUT_ONELISTITEMINMYORDERS = 276;

  private static final int LAYOUT_ONELISTITEMINTODAYSDEAL = 277;

  private static final int LAYOUT_ONELISTITEMRECENTVIEW = 278;

  private static final int LAYOUT_ONELISTITEMSCATEGORYMENUROW = 279;

  private static final int LAYOUT_ONEMENUPAGEITEM = 280;

  private static final int LAYOUT_ONEPAGESITEM = 281;

  private static final int LAYOUT_OPTIONSATTRIBUTESPARENTITEM = 282;

  private static final int LAYOUT_ORDERIMAGEITEM = 283;

  private static final int LAYOUT_PAGESITEM = 284;

  private static final int LAYOUT_RECENTSEARCHCONTAINER = 285;

  private static final int LAYOUT_TWOFRFORGOTPASSWORD = 286;

  /**
   * Numbering follows declaration order, not alphabetical order: TWOFRFORGOTPASSWORD (286) comes
   * just before TWOACMAINSIGNIN (287). Adding a layout in the middle of the list means renumbering
   * every constant after it so the sequence stays gap-free and unique.
   */
  private static final int LAYOUT_TWOACMAINSIGNIN = 287;

  private static final int LAYOUT_TWOACTIVITYACADDRESSBOOKVIEW = 288;

  private static final int LAYOUT_TWOACTIVITYACFILTERVIEW = 289;

  private static final int LAYOUT_TWOACTIVITYACFILTERVIEWBRANDROW = 290;

  private static final int LAYOUT_TWOACTIVITYACFILTERVIEWRATINGROW = 291;

  private static final int LAYOUT_TWOACTIVITYACFILTERVIEWSIZEROW = 292;

  private static final int LAYOUT_TWOACTIVITYACMYORDERVIEW = 293;

  private static final int LAYOUT_TWOACTIVITYACPROFILEVIEW = 294;

  private static final int LAYOUT_TWOACTIVITYACRECENTVIEWEDVIEW = 295;

  private static final int LAYOUT_TWOACTIVITYACSEARCHRESULT = 296;

  private static final int LAYOUT_TWOACTIVITYACSEARCHRESULTROW = 297;

  private static final int LAYOUT_TWOACTIVITYACSTATICPAGESDETAILS = 298;

  private static final int LAYOUT_TWOACTIVITYACWISHLISTROW = 299;

  private static final int LAYOUT_TWOACTIVITYACWISHLISTVIEW = 300;

  private static final int LAYOUT_TWOACTIVITYFREGACADDRESSBOOKVIEW = 301;

  private static final int LAYOUT_TWOACTIVITYMAIN = 302;

  private static final int LAYOUT_TWOACTIVITYMAINCATEGORY = 303;

  private static final int LAYOUT_TWOACTIVITYMAINPAYMENTVIEW = 304;

  private static final int LAYOUT_TWOACTIVITYMPGS = 305;

  private static final int LAYOUT_TWOACTIVITYMPGSWEBVIEW = 306;

  private static final int LAYOUT_TWOACTIVITYMYINTERESTS = 307;

  private static final int LAYOUT_TWOACTIVITYPHONEVERIFICATION = 308;

  private static final int LAYOUT_TWOCOMPAREITEM = 309;

  private static final int LAYOUT_TWODIALOGCLEARCACHE = 310;

  private static final int LAYOUT_TWODIALOGCLEARCART = 311;

  private static final int LAYOUT_TWODIALOGCLEARDATA = 312;

  private static final int LAYOUT_TWODIALOGCOUPON = 313;

  private static final int LAYOUT_TWODIALOGFORGOTPASSWORD = 314;

  private static final int LAYOUT_TWODIALOGRATEAPP = 315;

  private static final int LAYOUT_TWODIALOGTHEME = 316;

  private static final int LAYOUT_TWODIALOGWEBVIEWERROR = 317;

  private static final int LAYOUT_TWOFILTERSELECTION = 318;

  private static final int LAYOUT_TWOFREGLISTITEMINBESTSELLER = 319;

  private static final int LAYOUT_TWOFRLOGINVIEW = 320;

  private static final int LAYOUT_TWOFRREGISTERVIEW = 321;

  private static final int LAYOUT_TWOFRSHIPPINGMETHODS = 322;

  private static final int LAYOUT_TWOFRSHIPPINGROW = 323;

  private static final int LAYOUT_TWOFRAGMENTMYCARTVIEW = 324;

  private static final int LAYOUT_TWOFRAGMENTCONFIRMATION = 325;

  private static final int LAYOUT_TWOFRAGMENTCONFIRMATIONROW = 326;

  private static final int LAYOUT_TWOFRAGMENTDELIVERTOVIEW = 327;

  private static final int LAYOUT_TWOFRAGMENTFREDITPROFILEVIEW = 328;

  private static final int LAYOUT_TWOFRAGMENTFRLISTOFORDERSVIEW = 329;

  private static final int LAYOUT_TWOFRAGMENTFRMERCHANT = 330;

  private static final int LAYOUT_TWOFRAGMENTFRMYPROFILEVIEW = 331;

  private static final int LAYOUT_TWOFRAGMENTFRORDERDETAILSVIEW = 332;

  private static final int LAYOUT_TWOFRAGMENTFRPRINTINVOICE = 333;

  private static final int LAYOUT_TWOFRAGMENTHOMEPAGEVIEW = 334;

  private static final int LAYOUT_TWOFRAGMENTLISTPRODUCTOFCATEGORYVIEW = 335;

  private static final int LAYOUT_TWOFRAGMENTMYCARTVIEWROW = 336;

  private static final int LAYOUT_TWOFRAGMENTONEACADDRESSBOOKVIEW = 337;

  private static final int LAYOUT_TWOFRAGMENTONEMARCHENTERROR = 338;

  private static final int LAYOUT_TWOFRAGMENTORDERITEMSVIEW = 339;

  private static final int LAYOUT_TWOFRAGMENTPAYMENTROW = 340;

  private static final int LAYOUT_TWOFRAGMENTPAYMENTVIEW = 341;

  private static final int LAYOUT_TWOFRAGMENTPRODUCTDETAILSFRB84 = 342;

  private static final int LAYOUT_TWOFRAGMENTPRODUCTDETAILSFRVIEW = 343;

  private static final int LAYOUT_TWOFRAGMENTSTORECONFIRMPAYMENT = 344;

  private static final int LAYOUT_TWOFRAGMENTSTORECREDINTIAL = 345;

  private static final int LAYOUT_TWOITEMVIEWPAGERHOMEBANNER = 346;

  private static final int LAYOUT_TWOLISTADJUSTMENTS = 347;

  private static final int LAYOUT_TWOLISTADVANCEDFILTERMAINROW = 348;

  private static final int LAYOUT_TWOLISTADVANCEDFILTERSUBROW = 349;

  private static final int LAYOUT_TWOLISTHOMETAXONS = 350;

  private static final int LAYOUT_TWOLISTHOMETAXONSB84 = 351;

  private static final int LAYOUT_TWOLISTITEMGRIDINTODAYSDEAL = 352;

  private static final int LAYOUT_TWOLISTITEMGRIDINTODAYSDEALSINGLE = 353;

  private static final int LAYOUT_TWOLISTITEMHOMEB48 = 354;

  private static final int LAYOUT_TWOLISTITEMINMYORDERS = 355;

  private static final int LAYOUT_TWOLISTITEMINTODAYSDEAL = 356;

  private static final int LAYOUT_TWOLISTITEMMYORDERITEMS = 357;

  private static final int LAYOUT_TWOLISTITEMORDERTRACKING = 358;

  private static final int LAYOUT_TWOLISTITEMRECENTVIEW = 359;

  private static final int LAYOUT_TWOLISTITEMSTATICIMAGEB84 = 360;

  private static final int LAYOUT_TWOLISTITEMSUBADDON = 361;

  private static final int LAYOUT_TWOLISTITEMSCATEGORYMENUROW = 362;

  private static final int LAYOUT_TWOLISTITEMSCATEGORYSUBFOUR = 363;

  private static final int LAYOUT_TWOLISTITEMSCATEGORYSUBONE = 364;

  private static final int LAYOUT_TWOLISTITEMSCATEGORYSUBTHREE = 365;

  private static final int LAYOUT_TWOLISTITEMSCATEGORYSUBTWO = 366;

  private static final int LAYOUT_TWOLISTMORIROW = 367;

  private static final int LAYOUT_TWOLISTTAGSROW = 368;

  private static final int LAYOUT_TWOLISTTIMEPICKER = 369;

  private static final int LAYOUT_TWOLISTUSERADDRESS = 370;

  private static final int LAYOUT_TWOMENUPAGEITEM = 371;

  private static final int LAYOUT_TWOPAGESITEM = 372;

  private static final int LAYOUT_TWORECENTSEARCHITEM = 373;

  private static final int LAYOUT_TWOREVIEWPRODUCTITEM = 374;

  /**
   * Highest ID in the table. It matches the lookup table's initial capacity. A constant added
   * above 375 still works, but the capacity no longer covers every ID and should be raised with
   * it.
   */
  private static final int LAYOUT_TWOSLIDERITEM = 375;

  /**
   * Shared by every instance because it is static. SparseIntArray keeps int keys sorted and finds
   * them by binary search, so lookups need no boxing. The 375 passed in is only an initial
   * capacity, not a limit. It equals the highest layout constant below (375), so one entry per ID
   * up to that value fits without the backing arrays growing. Inserting a key past the current
   * size still works, but costs a regrowth and copy.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(375);

  
}
