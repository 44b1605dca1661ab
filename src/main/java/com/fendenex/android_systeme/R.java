package com.fendenex.android_systeme;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int activandroid_btn_media_bckgrd_17=0x7f020000;
        public static final int activandroid_cbox_8=0x7f020001;
        public static final int activandroid_combo_25=0x7f020002;
        public static final int activandroid_edt_4=0x7f020003;
        public static final int activandroid_progbar_activ_5_np3_4_4_4_4=0x7f020004;
        public static final int activandroid_progbar_bg_6_np3_4_4_4_4=0x7f020005;
        public static final int activandroid_radio_28=0x7f020006;
        public static final int activandroid_rollover_9=0x7f020007;
        public static final int activandroid_select_10=0x7f020008;
        public static final int activandroid_table_coltitle_11=0x7f020009;
        public static final int bg_35796_14=0x7f02000a;
        public static final int bg_42918_13=0x7f02000b;
        public static final int bg_5998_7=0x7f02000c;
        public static final int bottom_bar_21=0x7f02000d;
        public static final int boussole_15=0x7f02000e;
        public static final int boutton_4etats_transparent_1_np3_10_13_14_15_selector=0x7f02000f;
        public static final int boutton_4etats_transparent_1_np3_10_13_14_15_selectordisabled=0x7f020010;
        public static final int boutton_4etats_transparent_1_np3_10_13_14_15_selectorfocus=0x7f020011;
        public static final int boutton_4etats_transparent_1_np3_10_13_14_15_selectornormal=0x7f020012;
        public static final int boutton_4etats_transparent_1_np3_10_13_14_15_selectorpressed=0x7f020013;
        public static final int boutton_4etats_transparent_1_np3_8_9_10_9_selector=0x7f020014;
        public static final int boutton_4etats_transparent_1_np3_8_9_10_9_selectordisabled=0x7f020015;
        public static final int boutton_4etats_transparent_1_np3_8_9_10_9_selectorfocus=0x7f020016;
        public static final int boutton_4etats_transparent_1_np3_8_9_10_9_selectornormal=0x7f020017;
        public static final int boutton_4etats_transparent_1_np3_8_9_10_9_selectorpressed=0x7f020018;
        public static final int boutton_photo_2etats_18_np3_9_6_10_10_selector=0x7f020019;
        public static final int boutton_photo_2etats_18_np3_9_6_10_10_selectornormal=0x7f02001a;
        public static final int boutton_photo_2etats_18_np3_9_6_10_10_selectorpressed=0x7f02001b;
        public static final int button_onoff_indicator_off_29=0x7f02001c;
        public static final int button_onoff_indicator_on_30=0x7f02001d;
        public static final int flecheboussole_16=0x7f02001e;
        public static final int fondimage_19_np3_2_2_2_2=0x7f02001f;
        public static final int ic_jog_dial_vibrate_on_26=0x7f020020;
        public static final int ic_menu_refresh_12=0x7f020021;
        public static final int icon_0=0x7f020022;
        public static final int precedent_2etats_22_np3_9_6_10_10_selector=0x7f020023;
        public static final int precedent_2etats_22_np3_9_6_10_10_selectornormal=0x7f020024;
        public static final int precedent_2etats_22_np3_9_6_10_10_selectorpressed=0x7f020025;
        public static final int refresh_2etats_23_np3_9_6_10_10_selector=0x7f020026;
        public static final int refresh_2etats_23_np3_9_6_10_10_selectornormal=0x7f020027;
        public static final int refresh_2etats_23_np3_9_6_10_10_selectorpressed=0x7f020028;
        public static final int separateur_blanc_27=0x7f020029;
        public static final int stat_sys_wifi_signal_0_31=0x7f02002a;
        public static final int stat_sys_wifi_signal_1_32=0x7f02002b;
        public static final int stat_sys_wifi_signal_2_33=0x7f02002c;
        public static final int stat_sys_wifi_signal_3_34=0x7f02002d;
        public static final int stat_sys_wifi_signal_4_35=0x7f02002e;
        public static final int stripe_20=0x7f02002f;
        public static final int suivant_2etats_24_np3_9_6_10_10_selector=0x7f020030;
        public static final int suivant_2etats_24_np3_9_6_10_10_selectornormal=0x7f020031;
        public static final int suivant_2etats_24_np3_9_6_10_10_selectorpressed=0x7f020032;
        public static final int wm16_2=0x7f020033;
    }
    public static final class string {
        public static final int app_name=0x7f030000;
    }
}
