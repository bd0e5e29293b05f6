package com.ixvevan.laughingsounds;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int test=0x7f050000;
    }
    public static final class drawable {
        public static final int action_bar_divider=0x7f020000;
        public static final int filled_box=0x7f020001;
        public static final int header=0x7f020002;
        public static final int headerbg=0x7f020003;
        public static final int ic_cheese=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int image1=0x7f020006;
        public static final int image10=0x7f020007;
        public static final int image11=0x7f020008;
        public static final int image12=0x7f020009;
        public static final int image13=0x7f02000a;
        public static final int image14=0x7f02000b;
        public static final int image15=0x7f02000c;
        public static final int image16=0x7f02000d;
        public static final int image17=0x7f02000e;
        public static final int image18=0x7f02000f;
        public static final int image19=0x7f020010;
        public static final int image2=0x7f020011;
        public static final int image20=0x7f020012;
        public static final int image21=0x7f020013;
        public static final int image22=0x7f020014;
        public static final int image23=0x7f020015;
        public static final int image24=0x7f020016;
        public static final int image25=0x7f020017;
        public static final int image26=0x7f020018;
        public static final int image3=0x7f020019;
        public static final int image4=0x7f02001a;
        public static final int image5=0x7f02001b;
        public static final int image6=0x7f02001c;
        public static final int image7=0x7f02001d;
        public static final int image8=0x7f02001e;
        public static final int image9=0x7f02001f;
        public static final int list_selector=0x7f020020;
        public static final int list_selector_normal=0x7f020021;
        public static final int list_selector_pressed=0x7f020022;
        public static final int more_btn=0x7f020023;
        public static final int morebtn=0x7f020024;
        public static final int morebtndown=0x7f020025;
        public static final int pause_btn=0x7f020026;
        public static final int play_btn=0x7f020027;
        public static final int set_as_down=0x7f020028;
        public static final int set_as_normal=0x7f020029;
        public static final int setas_btn=0x7f02002a;
        public static final int share_btn=0x7f02002b;
        public static final int share_btn_down=0x7f02002c;
        public static final int share_btn_layout=0x7f02002d;
        public static final int splash=0x7f02002e;
    }
    public static final class id {
        public static final int RelativeLayout2=0x7f08000e;
        public static final int alarm=0x7f080012;
        public static final int btn_buy=0x7f080003;
        public static final int content=0x7f080002;
        public static final int exit=0x7f08000a;
        public static final int header_layout_root=0x7f08000b;
        public static final int imageView1=0x7f080000;
        public static final int imageView2=0x7f080001;
        public static final int main=0x7f08000d;
        public static final int more=0x7f080009;
        public static final int notification=0x7f080011;
        public static final int rate=0x7f080008;
        public static final int ringtone=0x7f080010;
        public static final int separator=0x7f080004;
        public static final int sharebtn=0x7f08000f;
        public static final int splashImage=0x7f08000c;
        public static final int subtitle=0x7f080006;
        public static final int textView1=0x7f080007;
        public static final int title=0x7f080005;
    }
    public static final class layout {
        public static final int accessories_item=0x7f030000;
        public static final int audio_list_item=0x7f030001;
        public static final int exit_dialog=0x7f030002;
        public static final int list_header=0x7f030003;
        public static final int prvi=0x7f030004;
        public static final int sound=0x7f030005;
        public static final int sound_dialog=0x7f030006;
        public static final int text_item=0x7f030007;
    }
    public static final class raw {
        public static final int sound1=0x7f040000;
        public static final int sound10=0x7f040001;
        public static final int sound11=0x7f040002;
        public static final int sound12=0x7f040003;
        public static final int sound13=0x7f040004;
        public static final int sound14=0x7f040005;
        public static final int sound15=0x7f040006;
        public static final int sound16=0x7f040007;
        public static final int sound17=0x7f040008;
        public static final int sound18=0x7f040009;
        public static final int sound19=0x7f04000a;
        public static final int sound2=0x7f04000b;
        public static final int sound20=0x7f04000c;
        public static final int sound21=0x7f04000d;
        public static final int sound22=0x7f04000e;
        public static final int sound23=0x7f04000f;
        public static final int sound24=0x7f040010;
        public static final int sound25=0x7f040011;
        public static final int sound26=0x7f040012;
        public static final int sound3=0x7f040013;
        public static final int sound4=0x7f040014;
        public static final int sound5=0x7f040015;
        public static final int sound6=0x7f040016;
        public static final int sound7=0x7f040017;
        public static final int sound8=0x7f040018;
        public static final int sound9=0x7f040019;
    }
    public static final class string {
        public static final int airPushAdKey=0x7f060009;
        public static final int airPushAppID=0x7f060008;
        public static final int app_id=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int author_id=0x7f060003;
        public static final int br_zvukova=0x7f06000d;
        public static final int cb_app_id=0x7f06000b;
        public static final int cb_app_signature=0x7f06000c;
        public static final int exittext=0x7f060002;
        public static final int flurryAnalyticsID=0x7f06000a;
        public static final int leadboltAppiconID=0x7f060004;
        public static final int leadboltPushID=0x7f060006;
        public static final int leadboltWidgetID=0x7f060005;
        public static final int revMobID=0x7f060007;
    }
    public static final class style {
        public static final int Theme_CustomDialog=0x7f070000;
    }
}
