package com.google.android.gms.appindexing;

public final class R{
	
	public static final class raw{
		
	}
	public static final class style{
		public static final int Theme_IAPTheme = 0x7f0800ec;
	}
	
	public final static class attr{
		
		public static final int adSize = 0x7f01001f;
        public static final int adSizes = 0x7f010020;
        public static final int adUnitId = 0x7f010021;
        public static final int circleCrop = 0x7f010038;
        public static final int imageAspectRatio = 0x7f010037;
        public static final int imageAspectRatioAdjust = 0x7f010036;
        
	}
	public final static class color{

	}
	public final static class drawable{
	    public static final int common_full_open_on_phone = 0x7f020045;
        public static final int common_ic_googleplayservices = 0x7f020046;
	}
	public final static class id{
	    public static final int adjust_height = 0x7f0b001b;
        public static final int adjust_width = 0x7f0b001c;
        public static final int none = 0x7f0b000e;
        public static final int normal = 0x7f0b000a;
        public static final int wrap_content = 0x7f0b0022;
		
	}
	public final static class integer{
		public static final int google_play_services_version = 0x7f090004;
	}
	public final static class string
	{
		public static final int common_android_wear_notification_needs_update_text = 0x7f050013;
        public static final int common_android_wear_update_text = 0x7f050014;
        public static final int common_android_wear_update_title = 0x7f050015;
        public static final int common_google_play_services_api_unavailable_text = 0x7f050016;
        public static final int common_google_play_services_enable_button = 0x7f050017;
        public static final int common_google_play_services_enable_text = 0x7f050018;
        public static final int common_google_play_services_enable_title = 0x7f050019;
        public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f05001a;
        public static final int common_google_play_services_install_button = 0x7f05001b;
        public static final int common_google_play_services_install_text_phone = 0x7f05001c;
        public static final int common_google_play_services_install_text_tablet = 0x7f05001d;
        public static final int common_google_play_services_install_title = 0x7f05001e;
        public static final int common_google_play_services_invalid_account_text = 0x7f05001f;
        public static final int common_google_play_services_invalid_account_title = 0x7f050020;
        public static final int common_google_play_services_needs_enabling_title = 0x7f050021;
        public static final int common_google_play_services_network_error_text = 0x7f050022;
        public static final int common_google_play_services_network_error_title = 0x7f050023;
        public static final int common_google_play_services_notification_needs_update_title = 0x7f050024;
        public static final int common_google_play_services_notification_ticker = 0x7f050025;
        public static final int common_google_play_services_sign_in_failed_text = 0x7f050026;
        public static final int common_google_play_services_sign_in_failed_title = 0x7f050027;
        public static final int common_google_play_services_unknown_issue = 0x7f050028;
        public static final int common_google_play_services_unsupported_text = 0x7f050029;
        public static final int common_google_play_services_unsupported_title = 0x7f05002a;
        public static final int common_google_play_services_update_button = 0x7f05002b;
        public static final int common_google_play_services_update_text = 0x7f05002c;
        public static final int common_google_play_services_update_title = 0x7f05002d;
        public static final int common_google_play_services_updating_text = 0x7f05002e;
        public static final int common_google_play_services_updating_title = 0x7f05002f;
        public static final int common_open_on_phone = 0x7f050030;
	    public static final int accept = 0x7f050032;
        public static final int auth_google_play_services_client_facebook_display_name = 0x7f050035;
        public static final int auth_google_play_services_client_google_display_name = 0x7f050036;
	    public static final int create_calendar_message = 0x7f050038;
        public static final int create_calendar_title = 0x7f050039;
        public static final int decline = 0x7f05003a;
        public static final int store_picture_message = 0x7f05003c;
        public static final int store_picture_title = 0x7f05003d;
		
	}

    public static final class styleable {
        public static final int[] AdsAttrs = new int[] {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    }

}
