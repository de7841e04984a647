package com.iw.amortizationcalculator;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int blink = 2130771980;

        private anim() {
        }
    }

    public static final class array {
        public static int array_dot_active = 2130903040;
        public static int array_dot_inactive = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static int bg_screen1 = 2131099680;
        public static int bg_screen2 = 2131099681;
        public static int colorAccent = 2131099699;
        public static int colorPrimary = 2131099700;
        public static int colorPrimaryDark = 2131099701;
        public static int colorwhite = 2131099702;
        public static int dot_dark_screen1 = 2131099756;
        public static int dot_dark_screen2 = 2131099757;
        public static int dot_light_screen1 = 2131099758;
        public static int dot_light_screen2 = 2131099759;
        public static int textdark = 2131099864;
        public static int textlight = 2131099865;
        public static int x1 = 2131099868;
        public static int x2 = 2131099869;
        public static int x3 = 2131099870;
        public static int x4 = 2131099871;
        public static int x5 = 2131099872;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165263;
        public static int activity_vertical_margin = 2131165264;
        public static int desc_padding = 2131165279;
        public static int dots_height = 2131165328;
        public static int dots_margin_bottom = 2131165329;
        public static int fab_margin = 2131165330;
        public static int img_width_height = 2131165341;
        public static int slide_desc = 2131165510;
        public static int slide_title = 2131165511;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg = 2131230817;
        public static int border = 2131230818;
        public static int gradient_background = 2131230854;
        public static int ic_content_copy_black_24dp = 2131230857;
        public static int ic_info_black_24dp = 2131230859;
        public static int ic_navigate_next_black_24dp = 2131230868;
        public static int ic_pause_circle_filled_black_24dp = 2131230869;
        public static int ic_play_circle_filled_black_24dp = 2131230870;
        public static int ic_rate_review_black_24dp = 2131230871;
        public static int ic_save_black_24dp = 2131230872;
        public static int ic_share_black_24dp = 2131230873;
        public static int icon = 2131230874;

        private drawable() {
        }
    }

    public static final class id {
        public static int a1 = 2131296270;
        public static int a2 = 2131296271;
        public static int a3 = 2131296272;
        public static int a4 = 2131296273;
        public static int a5 = 2131296274;
        public static int advt = 2131296332;
        public static int b0 = 2131296345;
        public static int b1 = 2131296346;
        public static int b2 = 2131296347;
        public static int b3 = 2131296348;
        public static int b4 = 2131296349;
        public static int b5 = 2131296350;
        public static int btn_no = 2131296362;
        public static int btn_rm = 2131296363;
        public static int btn_yes = 2131296364;
        public static int calculated_monthly_payment = 2131296366;
        public static int calculated_total_interest = 2131296367;
        public static int calculated_total_paid = 2131296368;
        public static int card_one_title = 2131296371;
        public static int card_view1 = 2131296372;
        public static int card_view3 = 2131296373;
        public static int content = 2131296390;
        public static int copy = 2131296393;
        public static int input_layout = 2131296463;
        public static int linearLayout1 = 2131296477;
        public static int linearLayout2 = 2131296478;
        public static int main_table = 2131296481;
        public static int monthly_payment = 2131296493;
        public static int mpay = 2131296495;
        public static int original_loan = 2131296530;
        public static int original_loan_amount = 2131296531;
        public static int output_layout = 2131296533;
        public static int pieChart = 2131296545;
        public static int pp = 2131296549;
        public static int rate = 2131296553;
        public static int res = 2131296556;
        public static int share = 2131296584;
        public static int splash = 2131296598;
        public static int tableLayout = 2131296619;
        public static int textView = 2131296641;
        public static int total_interest = 2131296654;
        public static int total_paid = 2131296655;
        public static int txt_dia = 2131296665;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_calculator_mon = 2131492892;
        public static int activity_main = 2131492893;
        public static int activity_splash_screen = 2131492894;
        public static int custom_dialog = 2131492898;

        private layout() {
        }
    }

    public static final class menu {
        public static int more = 2131558400;

        private menu() {
        }
    }

    public static final class string {
        public static int adid = 2131689499;
        public static int adid2 = 2131689500;
        public static int app_name = 2131689502;
        public static int balance_header = 2131689504;
        public static int card_1_title = 2131689506;
        public static int interest_header = 2131689540;
        public static int interstitial = 2131689541;
        public static int interstitial2 = 2131689542;
        public static int monthly_payment_amount_property_tax_excluded = 2131689543;
        public static int monthly_payment_result = 2131689544;
        public static int original_loan_amount = 2131689592;
        public static int payment_number_header = 2131689598;
        public static int principal_header = 2131689599;
        public static int privacy_policy = 2131689600;
        public static int rate_app = 2131689601;
        public static int share_app = 2131689610;
        public static int summary_card_one_title = 2131689612;
        public static int total_interest_paid = 2131689613;
        public static int total_interest_result = 2131689614;
        public static int total_paid_result = 2131689615;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131755015;
        public static int ButtonStyle = 2131755225;
        public static int TextViewStyle = 2131755386;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_descriptor = 2131886080;

        private xml() {
        }
    }
}
