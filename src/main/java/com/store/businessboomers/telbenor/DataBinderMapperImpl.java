package com.store.businessboomers.telbenor;

import androidx.databinding.DataBinderMapper;

// Declares the layout ID constants that the data binder mapper uses to identify
// each generated layout.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * IDs start at 1, and no constant in this class has the value 0.
   */
  private static final int LAYOUT_ACMAINSIGNIN = 1;

  private static final int LAYOUT_ACTIVITYACADDRESSBOOKVIEW = 2;

  private static final int LAYOUT_ACTIVITYACFILTERVIEW = 3;

  private static final int LAYOUT_ACTIVITYACFILTERVIEWBRANDROW = 4;

  private static final int LAYOUT_ACTIVITYACFILTERVIEWRATINGROW = 5;

  private static final int LAYOUT_ACTIVITYACFILTERVIEWSIZEROW = 6;

  private static final int LAYOUT_ACTIVITYACMYORDERVIEW = 7;

  private static final int LAYOUT_ACTIVITYACPROFILEVIEW = 8;

  private static final int LAYOUT_ACTIVITYACRECENTVIEWEDVIEW = 9;

  private static final int LAYOUT_ACTIVITYACSEARCHRESULT = 10;

  private static final int LAYOUT_ACTIVITYACSEARCHRESULTROW = 11;

  private static final int LAYOUT_ACTIVITYACSTATICPAGESDETAILS = 12;

  private static final int LAYOUT_ACTIVITYACWISHLISTROW = 13;

  private static final int LAYOUT_ACTIVITYACWISHLISTVIEW = 14;

  private static final int LAYOUT_ACTIVITYCOMPAREPRODUCT = 15;

  private static final int LAYOUT_ACTIVITYFREGACADDRESSBOOKVIEW = 16;

  private static final int LAYOUT_ACTIVITYFREGWEBVIEW = 17;

  private static final int LAYOUT_ACTIVITYFREGADDADDRESS = 18;

  private static final int LAYOUT_ACTIVITYFREGCOMPARE = 19;

  private static final int LAYOUT_ACTIVITYIMP2 = 20;

  private static final int LAYOUT_ACTIVITYINVOICEWEBVIEW = 21;

  private static final int LAYOUT_ACTIVITYLISTPRODUCTREVIEW = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMAINCATEGORY = 24;

  private static final int LAYOUT_ACTIVITYMAINPAYMENTVIEW = 25;

  private static final int LAYOUT_ACTIVITYMEZAWEBVIEW = 26;

  private static final int LAYOUT_ACTIVITYMPGS = 27;

  private static final int LAYOUT_ACTIVITYMPGSWEBVIEW = 28;

  private static final int LAYOUT_ACTIVITYMYINTERESTS = 29;

  private static final int LAYOUT_ACTIVITYONEMEEZA = 30;

  private static final int LAYOUT_ACTIVITYONEACCOMPAREPRODUCT = 31;

  private static final int LAYOUT_ACTIVITYPHONEVERIFICATION = 32;

  private static final int LAYOUT_ACTIVITYREQUESTCOMPLAINTS = 33;

  private static final int LAYOUT_ACTIVITYSENDPROBLEM = 34;

  private static final int LAYOUT_ACTIVITYTHREECOMPAREPRODUCT = 35;

  private static final int LAYOUT_ACTIVITYTWOLISTPRODUCTREVIEW = 36;

  private static final int LAYOUT_ACTIVITYTWOACCOMPAREPRODUCT = 37;

  private static final int LAYOUT_ACTIVITYTWOCHANGEPASSWORD = 38;

  private static final int LAYOUT_ACTIVITYWEBVIEWAAIB = 39;

  private static final int LAYOUT_COMINGSOON = 40;

  /**
   * LAYOUT_COMINGSOONP is its own layout with ID 41, next to LAYOUT_COMINGSOON at 40. Merging the
   * two values would make them indistinguishable.
   */
  private static final int LAYOUT_COMINGSOONP = 41;

  private static final int LAYOUT_COMPAREITEM = 42;

  private static final int LAYOUT_DIALOGCLEARCACHE = 43;

  private static final int LAYOUT_DIALOGCLEARCART = 44;

  private static final int LAYOUT_DIALOGCLEARDATA = 45;

  private static final int LAYOUT_DIALOGCOCACOLA = 46;

  private static final int LAYOUT_DIALOGCOUPON = 47;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 48;

  private static final int LAYOUT_DIALOGLANGUAGE = 49;

  private static final int LAYOUT_DIALOGMULTIPLELOCATIONS = 50;

  private static final int LAYOUT_DIALOGMULTIPLESTORES = 51;

  private static final int LAYOUT_DIALOGRATEAPP = 52;

  private static final int LAYOUT_DIALOGTHEME = 53;

  private static final int LAYOUT_DIALOGWEBVIEWERROR = 54;

  private static final int LAYOUT_FILTERSELECTION = 55;

  /**
   * This is a separate layout from LAYOUT_FILTERSELECTION and needs its own ID, 56 rather than 55.
   * The same holds for the other B84 and P84 variants, such as 150 beside 151 and 159 beside 158.
   */
  private static final int LAYOUT_FILTERSELECTIONP84 = 56;

  /**
   * The FOUR-prefixed constants are separate layouts from their unprefixed counterparts. For
   * example, this one (57) and LAYOUT_ACMAINSIGNIN (1) must keep different IDs.
   */
  private static final int LAYOUT_FOURACMAINSIGNIN = 57;

  private static final int LAYOUT_FOURACTIVITYACPROFILEVIEW = 58;

  private static final int LAYOUT_FOURACTIVITYACRECENTVIEWEDVIEW = 59;

  private static final int LAYOUT_FOURACTIVITYACWISHLISTROW = 60;

  private static final int LAYOUT_FOURACTIVITYACWISHLISTVIEW = 61;

  private static final int LAYOUT_FOURACTIVITYMAIN = 62;

  private static final int LAYOUT_FOURADDNEWADDRESS = 63;

  private static final int LAYOUT_FOURADDRESSESMYPROFILE = 64;

  private static final int LAYOUT_FOURCOMPAREITEM = 65;

  private static final int LAYOUT_FOURCOMPAREPAGE = 66;

  private static final int LAYOUT_FOURFILTERSELECTION = 67;

  /**
   * Declaration order and numeric order differ here. This constant and the nine after it take 73
   * to 82, while the five FOURFR constants declared below them take 68 to 72. Sort or renumber by
   * value, never by position in the file, or two layouts may end up with the same ID.
   */
  private static final int LAYOUT_FOURFRAGMENTCONFIRMATION = 73;

  private static final int LAYOUT_FOURFRAGMENTCONFIRMATIONROW = 74;

  private static final int LAYOUT_FOURFRAGMENTDELIVERTOVIEW = 75;

  private static final int LAYOUT_FOURFRAGMENTEDITPROFILEVIEW = 76;

  private static final int LAYOUT_FOURFRAGMENTLISTOFORDERSVIEW = 77;

  private static final int LAYOUT_FOURFRAGMENTLISTPRODUCTOFCATEGORYVIEW = 78;

  private static final int LAYOUT_FOURFRAGMENTMYCARTVIEW = 79;

  private static final int LAYOUT_FOURFRAGMENTMYCARTVIEWROW = 80;

  private static final int LAYOUT_FOURFRAGMENTMYORDERDETAILS = 81;

  private static final int LAYOUT_FOURFRAGMENTPRODUCTDETAILSFRVIEW = 82;

  /**
   * These five constants fill the gap from 68 to 72 left by the FOURFRAGMENT group above. Together
   * the two groups cover 68 to 82 with each value used once.
   */
  private static final int LAYOUT_FOURFRHOMEPAGEVIEW = 68;

  private static final int LAYOUT_FOURFRLOGINVIEW = 69;

  private static final int LAYOUT_FOURFRSHIPPINGROW = 70;

  private static final int LAYOUT_FOURFRSHIPPINGANDPAYMENT = 71;

  private static final int LAYOUT_FOURFRSHIPPINGSPAYMENTS = 72;

  private static final int LAYOUT_FOURITEMINMYORDERS = 83;

  private static final int LAYOUT_FOURITEMORDERTRACKING = 84;

  private static final int LAYOUT_FOURITEMVIEWPAGERHOMEBANNER = 85;

  private static final int LAYOUT_FOURLISTCATEGORYPARENT = 86;

  private static final int LAYOUT_FOURLISTHOMETAXONS = 87;

  private static final int LAYOUT_FOURLISTITEMGRIDINTODAYSDEAL = 88;

  private static final int LAYOUT_FOURLISTITEMINTODAYSDEAL = 89;

  private static final int LAYOUT_FOURLISTITEMRECENTVIEW = 90;

  private static final int LAYOUT_FOURLISTSUBCATEGORY = 91;

  private static final int LAYOUT_FOURMORE = 92;

  private static final int LAYOUT_FOURMOREPAGESITMS = 93;

  private static final int LAYOUT_FOUROPTIONSATTRIBUTESPARENTITEM = 94;

  private static final int LAYOUT_FOURPRINTINVOICE = 95;

  private static final int LAYOUT_FOURREGISTERVIEW = 96;

  private static final int LAYOUT_FOURSEARCHPAGE = 97;

  private static final int LAYOUT_FOURSETTINGPAGE = 98;

  private static final int LAYOUT_FOURSTATICPAGE = 99;

  private static final int LAYOUT_FOURSTATICPAGEITEM = 100;

  /**
   * The FREG-prefixed group starts at 101 and runs without gaps to 179. Each entry is distinct
   * from the same-named layout in the FOUR and unprefixed groups. For example,
   * LAYOUT_FREGACMAINSIGNIN is 101, LAYOUT_FOURACMAINSIGNIN is 57, and LAYOUT_ACMAINSIGNIN is 1.
   */
  private static final int LAYOUT_FREGACMAINSIGNIN = 101;

  private static final int LAYOUT_FREGACTIVITYACFILTERVIEW = 102;

  private static final int LAYOUT_FREGACTIVITYACFILTERVIEWBRANDROW = 103;

  private static final int LAYOUT_FREGACTIVITYACFILTERVIEWRATINGROW = 104;

  private static final int LAYOUT_FREGACTIVITYACFILTERVIEWSIZEROW = 105;

  private static final int LAYOUT_FREGACTIVITYACMYORDERVIEW = 106;

  private static final int LAYOUT_FREGACTIVITYACPROFILEVIEW = 107;

  private static final int LAYOUT_FREGACTIVITYACRECENTVIEWEDVIEW = 108;

  private static final int LAYOUT_FREGACTIVITYACSEARCHRESULT = 109;

  private static final int LAYOUT_FREGACTIVITYACSEARCHRESULTROW = 110;

  private static final int LAYOUT_FREGACTIVITYACSETTINGSVIEW = 111;

  private static final int LAYOUT_FREGACTIVITYACSTATICPAGESDETAILS = 112;

  private static final int LAYOUT_FREGACTIVITYACWISHLISTROW = 113;

  private static final int LAYOUT_FREGACTIVITYACWISHLISTVIEW = 114;

  private static final int LAYOUT_FREGACTIVITYMAIN = 115;

  private static final int LAYOUT_FREGACTIVITYMAINCATEGORY = 116;

  private static final int LAYOUT_FREGACTIVITYMAINPAYMENTVIEW = 117;

  private static final int LAYOUT_FREGACTIVITYMPGS = 118;

  private static final int LAYOUT_FREGACTIVITYMPGSWEBVIEW = 119;

  private static final int LAYOUT_FREGACTIVITYMYINTERESTS = 120;

  private static final int LAYOUT_FREGCOMPAREITEM = 121;

  private static final int LAYOUT_FREGDIALOGCLEARCACHE = 122;

  private static final int LAYOUT_FREGDIALOGCLEARCART = 123;

  private static final int LAYOUT_FREGDIALOGCLEARDATA = 124;

  private static final int LAYOUT_FREGDIALOGCOUPON = 125;

  private static final int LAYOUT_FREGDIALOGFORGOTPASSWORD = 126;

  private static final int LAYOUT_FREGDIALOGRATEAPP = 127;

  private static final int LAYOUT_FREGDIALOGTHEME = 128;

  private static final int LAYOUT_FREGDIALOGWEBVIEWERROR = 129;

  private static final int LAYOUT_FREGFRLOGINVIEW = 130;

  private static final int LAYOUT_FREGFRREGISTERVIEW = 131;

  private static final int LAYOUT_FREGFRSHIPPINGMETHODS = 132;

  private static final int LAYOUT_FREGFRSHIPPINGROW = 133;

  private static final int LAYOUT_FREGFRAGMENTMYCARTVIEW = 134;

  private static final int LAYOUT_FREGFRAGMENTCONFIRMATION = 135;

  private static final int LAYOUT_FREGFRAGMENTCONFIRMATIONROW = 136;

  private static final int LAYOUT_FREGFRAGMENTDELIVERTOVIEW = 137;

  private static final int LAYOUT_FREGFRAGMENTFREDITPROFILEVIEW = 138;

  private static final int LAYOUT_FREGFRAGMENTFRLISTOFORDERSVIEW = 139;

  private static final int LAYOUT_FREGFRAGMENTFRMERCHANT = 140;

  private static final int LAYOUT_FREGFRAGMENTFRMYPROFILEVIEW = 141;

  private static final int LAYOUT_FREGFRAGMENTFRORDERDETAILSVIEW = 142;

  private static final int LAYOUT_FREGFRAGMENTFRPRINTINVOICE = 143;

  private static final int LAYOUT_FREGFRAGMENTHOMEPAGEVIEW = 144;

  private static final int LAYOUT_FREGFRAGMENTLISTPRODUCTOFCATEGORYVIEW = 145;

  private static final int LAYOUT_FREGFRAGMENTMYCARTVIEWROW = 146;

  private static final int LAYOUT_FREGFRAGMENTONEMARCHENTERROR = 147;

  private static final int LAYOUT_FREGFRAGMENTPAYMENTROW = 148;

  private static final int LAYOUT_FREGFRAGMENTPAYMENTVIEW = 149;

  private static final int LAYOUT_FREGFRAGMENTPRODUCTDETAILSFRB84 = 150;

  private static final int LAYOUT_FREGFRAGMENTPRODUCTDETAILSFRVIEW = 151;

  private static final int LAYOUT_FREGFRAGMENTSTORECONFIRMPAYMENT = 152;

  private static final int LAYOUT_FREGFRAGMENTSTORECREDINTIAL = 153;

  private static final int LAYOUT_FREGITEMVIEWPAGERHOMEBANNER = 154;

  private static final int LAYOUT_FREGLISTADJUSTMENTS = 155;

  private static final int LAYOUT_FREGLISTADVANCEDFILTERMAINROW = 156;

  private static final int LAYOUT_FREGLISTADVANCEDFILTERSUBROW = 157;

  private static final int LAYOUT_FREGLISTHOMETAXONS = 158;

  /**
   * Names that differ only by a suffix, here B84, still get consecutive separate IDs: 158 and 159.
   */
  private static final int LAYOUT_FREGLISTHOMETAXONSB84 = 159;

  private static final int LAYOUT_FREGLISTITEMGRIDINTODAYSDEAL = 160;

  private static final int LAYOUT_FREGLISTITEMGRIDINTODAYSDEALSINGLE = 161;

  private static final int LAYOUT_FREGLISTITEMHOMEB48 = 162;

  private static final int LAYOUT_FREGLISTITEMINBESTSELLER = 163;

  private static final int LAYOUT_FREGLISTITEMINMYORDERS = 164;

  private static final int LAYOUT_FREGLISTITEMINTODAYSDEAL = 165;

  private static final int LAYOUT_FREGLISTITEMMYORDERITEMS = 166;

  private static final int LAYOUT_FREGLISTITEMORDERTRACKING = 167;

  private static final int LAYOUT_FREGLISTITEMRECENTVIEW = 168;

  private static final int LAYOUT_FREGLISTITEMSTATICIMAGEB84 = 169;

  private static final int LAYOUT_FREGLISTITEMSCATEGORYMENUROW = 170;

  private static final int LAYOUT_FREGLISTITEMSCATEGORYSUBFOUR = 171;

  private static final int LAYOUT_FREGLISTITEMSCATEGORYSUBONE = 172;

  private static final int LAYOUT_FREGLISTITEMSCATEGORYSUBTHREE = 173;

  private static final int LAYOUT_FREGLISTITEMSCATEGORYSUBTWO = 174;

  private static final int LAYOUT_FREGLISTTAGSROW = 175;

  private static final int LAYOUT_FREGLISTTIMEPICKER = 176;

  private static final int LAYOUT_FREGLISTUSERADDRESS = 177;

  private static final int LAYOUT_FREGMENUPAGEITEM = 178;

  private static final int LAYOUT_FREGPAGESITEM = 179;

  /**
   * The unprefixed FR and FRAGMENT constants continue the sequence from 180 up to 209, after the
   * FREG group ends at 179.
   */
  private static final int LAYOUT_FRLOGINVIEW = 180;

  private static final int LAYOUT_FRREGISTERVIEW = 181;

  private static final int LAYOUT_FRSHIPPINGMETHODS = 182;

  private static final int LAYOUT_FRSHIPPINGROW = 183;

  private static final int LAYOUT_FRAGMENTMYCARTVIEW = 184;

  private static final int LAYOUT_FRAGMENTCONFIRMATION = 185;

  private static final int LAYOUT_FRAGMENTCONFIRMATIONROW = 186;

  private static final int LAYOUT_FRAGMENTDELIVERTOVIEW = 187;

  private static final int LAYOUT_FRAGMENTFOURSENDPROBLEM = 188;

  private static final int LAYOUT_FRAGMENTFREGFREDITADDRESSVIEW = 189;

  private static final int LAYOUT_FRAGMENTFREGFRMYADDRESSVIEW = 190;

  private static final int LAYOUT_FRAGMENTFREDITPROFILEVIEW = 191;

  private static final int LAYOUT_FRAGMENTFRLISTOFORDERSVIEW = 192;

  private static final int LAYOUT_FRAGMENTFRMERCHANT = 193;

  private static final int LAYOUT_FRAGMENTFRMORICATEGORYVIEW = 194;

  private static final int LAYOUT_FRAGMENTFRMYPROFILEVIEW = 195;

  private static final int LAYOUT_FRAGMENTFRORDERDETAILSVIEW = 196;

  private static final int LAYOUT_FRAGMENTFRPRINTINVOICE = 197;

  private static final int LAYOUT_FRAGMENTHOMEPAGEVIEW = 198;

  private static final int LAYOUT_FRAGMENTLANDINGPAGEOFCATEGORYVIEW = 199;

  private static final int LAYOUT_FRAGMENTLISTPRODUCTOFCATEGORYVIEW = 200;

  private static final int LAYOUT_FRAGMENTMYCARTVIEWROW = 201;

  private static final int LAYOUT_FRAGMENTONEACADDRESSBOOKVIEW = 202;

  private static final int LAYOUT_FRAGMENTONEMARCHENTERROR = 203;

  private static final int LAYOUT_FRAGMENTPAYMENTROW = 204;

  private static final int LAYOUT_FRAGMENTPAYMENTVIEW = 205;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSFRB84 = 206;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSFRVIEW = 207;

  private static final int LAYOUT_FRAGMENTSTORECONFIRMPAYMENT = 208;

  private static final int LAYOUT_FRAGMENTSTORECREDINTIAL = 209;

  /**
   * From 210 to the end, the remaining unprefixed layouts continue the same run without gaps.
   */
  private static final int LAYOUT_INCLUDELIKESECTION = 210;

  private static final int LAYOUT_ITEMVIEWPAGERHOMEBANNER = 211;

  private static final int LAYOUT_LISTADJUSTMENTS = 212;

  private static final int LAYOUT_LISTADVANCEDFILTERMAINROW = 213;

  private static final int LAYOUT_LISTADVANCEDFILTERSUBROW = 214;

  private static final int LAYOUT_LISTHOMETAXONS = 215;

  private static final int LAYOUT_LISTHOMETAXONSB84 = 216;

  /**
   * This is the highest ID, 217, and the values 1 through 217 are each used exactly once. A new
   * layout can take 218 and keep the set unique and gap-free. Reusing any value in the range would
   * map two layouts to one ID.
   */
  private static final int LAYOUT_LISTITEMCUSTOMMENUROW = 217;
}
