package com.elnero.ph;

public final class R {
  private R() {}

  public static final class drawable {
      public static int assets_business_myagrivet = 2131230839;
      public static int assets_business_mycafe = 2131230840;
      public static int assets_business_myclinic = 2131230841;
      public static int assets_business_myfitness = 2131230842;
      public static int assets_business_myhardware = 2131230843;
      public static int assets_business_mylaundry = 2131230844;
      public static int assets_business_mylawfirm = 2131230845;
      public static int assets_business_myresto = 2131230846;
      public static int assets_business_mysalon = 2131230847;
      public static int assets_business_mystore = 2131230848;
      public static int assets_mylawfirm_dashboardlegalillustration = 2131230849;
      public static int assets_mylawfirm_logonoborder = 2131230850;
      public static int assets_mystore_chatbubble_nomessage = 2131230851;
      public static int assets_mystore_chatbubble_unreadmessage = 2131230852;
      public static int assets_mystore_glasscontainer = 2131230853;
      public static int assets_mystore_menuiconsv2_accessories = 2131230854;
      public static int assets_mystore_menuiconsv2_attendance = 2131230855;
      public static int assets_mystore_menuiconsv2_bills = 2131230856;
      public static int assets_mystore_menuiconsv2_cash = 2131230857;
      public static int assets_mystore_menuiconsv2_credit = 2131230858;
      public static int assets_mystore_menuiconsv2_customer = 2131230859;
      public static int assets_mystore_menuiconsv2_expenses = 2131230860;
      public static int assets_mystore_menuiconsv2_inventory = 2131230861;
      public static int assets_mystore_menuiconsv2_learning_hub = 2131230862;
      public static int assets_mystore_menuiconsv2_orders_tables = 2131230863;
      public static int assets_mystore_menuiconsv2_payroll = 2131230864;
      public static int assets_mystore_menuiconsv2_pos = 2131230865;
      public static int assets_mystore_menuiconsv2_purchase_order = 2131230866;
      public static int assets_mystore_menuiconsv2_reports = 2131230867;
      public static int assets_mystore_menuiconsv2_roles = 2131230868;
      public static int assets_mystore_menuiconsv2_settings = 2131230869;
      public static int assets_mystore_menuiconsv2_timeline_audit = 2131230870;
      public static int assets_mystore_menuiconsv2_transactions = 2131230871;
      public static int assets_mystore_myappstudiologo = 2131230872;
      public static int assets_mystore_verticals_clinicmenu_appointmentsvisits = 2131230873;
      public static int assets_mystore_verticals_clinicmenu_medicalsupplies = 2131230874;
      public static int assets_mystore_verticals_clinicmenu_patients = 2131230875;
      public static int assets_mystore_verticals_clinicmenu_servicesproviders = 2131230876;
      public static int assets_mystore_verticals_mycafe = 2131230877;
      public static int assets_mystore_verticals_myclinic = 2131230878;
      public static int assets_mystore_verticals_myfitness = 2131230879;
      public static int assets_mystore_verticals_myhardware = 2131230880;
      public static int assets_mystore_verticals_mylaundry = 2131230881;
      public static int assets_mystore_verticals_myresto = 2131230882;
      public static int assets_mystore_verticals_mysalon = 2131230883;
      public static int assets_mystore_verticals_mystore = 2131230884;
      public static int ic_launcher_background = 2131230940;
      public static int mystore_launch_screen = 2131231014;
      public static int node_modules_exporouter_assets_arrow_down = 2131231016;
      public static int node_modules_exporouter_assets_arrow_right = 2131231017;
      public static int node_modules_exporouter_assets_checkmark = 2131231018;
      public static int node_modules_exporouter_assets_error = 2131231019;
      public static int node_modules_exporouter_assets_file = 2131231020;
      public static int node_modules_exporouter_assets_forward = 2131231021;
      public static int node_modules_exporouter_assets_pkg = 2131231022;
      public static int node_modules_exporouter_assets_reactnavigation_elements_backicon = 2131231023;
      public static int node_modules_exporouter_assets_reactnavigation_elements_backiconmask = 2131231024;
      public static int node_modules_exporouter_assets_reactnavigation_elements_clearicon = 2131231025;
      public static int node_modules_exporouter_assets_reactnavigation_elements_closeicon = 2131231026;
      public static int node_modules_exporouter_assets_reactnavigation_elements_searchicon = 2131231027;
      public static int node_modules_exporouter_assets_sitemap = 2131231028;
      public static int node_modules_exporouter_assets_unmatched = 2131231029;
      public static int rn_edit_text_material = 2131231047;
      public static int splashscreen_logo = 2131231049;

      private drawable() {}
  }

  public static final class mipmap {
      public static int ic_launcher = 2131689472;
      public static int ic_launcher_foreground = 2131689473;
      public static int ic_launcher_round = 2131689474;
      public static int launcher_myagrivet = 2131689475;
      public static int launcher_mycafe = 2131689476;
      public static int launcher_myclinic = 2131689477;
      public static int launcher_myfitness = 2131689478;
      public static int launcher_myhardware = 2131689479;
      public static int launcher_mylaundry = 2131689480;
      public static int launcher_myresto = 2131689481;
      public static int launcher_myresto_ot = 2131689482;
      public static int launcher_mysalon = 2131689483;
      public static int launcher_mystore = 2131689484;

      private mipmap() {}
  }

  public static final class raw {
      public static int keep = 2131820545;
      public static int node_modules_expogooglefonts_materialsymbols_400regular_materialsymbols_400regular = 2131820546;

      private raw() {}
  }

  public static final class string {
      public static int app_name = 2131886111;
      public static int app_name_myagrivet = 2131886112;
      public static int app_name_mycafe = 2131886113;
      public static int app_name_myclinic = 2131886114;
      public static int app_name_myfitness = 2131886115;
      public static int app_name_myhardware = 2131886116;
      public static int app_name_mylaundry = 2131886117;
      public static int app_name_myresto = 2131886118;
      public static int app_name_myresto_ot = 2131886119;
      public static int app_name_mysalon = 2131886120;
      public static int app_name_mystore = 2131886121;
      public static int react_native_dev_server_ip = 2131886440;

      private string() {}
  }

  public static final class style {
      public static int Theme_App_SplashScreen = 2131952229;
      public static int AppTheme = 2131951629;

      private style() {}
  }

  public static final class color {
      public static int iconBackground = 2131099767;
      public static int colorPrimary = 2131099702;
      public static int splashscreen_background = 2131100609;

      private color() {}
  }

  public static final class integer {
      public static int react_native_dev_server_port = 2131361864;

      private integer() {}
  }
}
