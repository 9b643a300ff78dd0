package com.jalvivex.iws;

public final class R {

    private R() {}

    public static final class layout {
        public static int activity_main = 2131427356;
        private layout() {}
    }

    public static final class id {
        public static int webView       = 2131231171;
        public static int btnRetry      = 2131230813;
        public static int offlineBanner = 2131231012;
        private id() {}
    }

    public static final class string {
        public static int app_name                 = 2131755036;
        public static int loading                  = 2131755079;
        public static int retry                    = 2131755195;
        public static int no_internet              = 2131755180;
        public static int bt_permission_required   = 2131755045;
        public static int wifi_permission_required = 2131755205;
        public static int printer_searching        = 2131755192;
        public static int printer_connected        = 2131755187;
        public static int printer_disconnected     = 2131755188;
        public static int printer_printing         = 2131755191;
        public static int printer_done             = 2131755189;
        public static int printer_error            = 2131755190;
        public static int no_printers_found        = 2131755181;
        public static int select_printer           = 2131755200;
        private string() {}
    }

    public static final class color {
        public static int bg             = 2131034146;
        public static int text_primary   = 2131034892;
        public static int text_secondary = 2131034893;
        public static int accent         = 2131034137;
        public static int success        = 2131034884;
        public static int error          = 2131034210;
        public static int surface        = 2131034885;
        private color() {}
    }

    public static final class style {
        public static int Theme_IWS = 2131821097;
        private style() {}
    }

    public static final class mipmap {
        public static int ic_launcher       = 2131558400;
        public static int ic_launcher_round = 2131558401;
        private mipmap() {}
    }

    public static final class drawable {
        public static int ic_launcher_foreground = 2131165328;
        private drawable() {}
    }

    public static final class xml {
        public static int network_security_config = 2131951617;
        private xml() {}
    }
}
