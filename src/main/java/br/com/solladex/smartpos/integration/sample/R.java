package br.com.solladex.smartpos.integration.sample;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034209;
        public static int purple_200 = 2131034686;
        public static int purple_500 = 2131034687;
        public static int purple_700 = 2131034688;
        public static int teal_200 = 2131034702;
        public static int teal_700 = 2131034703;
        public static int white = 2131034711;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165293;
        public static int ic_launcher_foreground = 2131165294;

        private drawable() {
        }
    }

    public static final class id {
        public static int activity_main = 2131230787;
        public static int make_payment_fail_button = 2131230935;
        public static int make_payment_success_button = 2131230936;
        public static int make_print_fail_button = 2131230937;
        public static int make_print_success_button = 2131230938;
        public static int make_refund_fail_button = 2131230939;
        public static int make_refund_success_button = 2131230940;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_foreground = 2131492865;
        public static int ic_launcher_round = 2131492866;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131623964;

        private string() {
        }
    }

    public static final class style {
        public static int Platform_Theme_IntegrationSample = 2131689779;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131820544;
        public static int data_extraction_rules = 2131820545;

        private xml() {
        }
    }
}
