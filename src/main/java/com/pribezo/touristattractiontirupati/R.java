package com.pribezo.touristattractiontirupati;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_large=0x7f040002;
        public static final int padding_medium=0x7f040001;
        public static final int padding_small=0x7f040000;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int chand=0x7f020001;
        public static final int chand1=0x7f020002;
        public static final int chand2=0x7f020003;
        public static final int chand3=0x7f020004;
        public static final int chit=0x7f020005;
        public static final int chit1=0x7f020006;
        public static final int chit2=0x7f020007;
        public static final int download=0x7f020008;
        public static final int gov=0x7f020009;
        public static final int gov1=0x7f02000a;
        public static final int gov2=0x7f02000b;
        public static final int gov3=0x7f02000c;
        public static final int header4=0x7f02000d;
        public static final int ic_launcher=0x7f02000e;
        public static final int kal=0x7f02000f;
        public static final int kal1=0x7f020010;
        public static final int kal2=0x7f020011;
        public static final int kanchi=0x7f020012;
        public static final int kanchi1=0x7f020013;
        public static final int kanchi2=0x7f020014;
        public static final int kanchi3=0x7f020015;
        public static final int kap=0x7f020016;
        public static final int kap1=0x7f020017;
        public static final int kap2=0x7f020018;
        public static final int mog=0x7f020019;
        public static final int mog1=0x7f02001a;
        public static final int nand=0x7f02001b;
        public static final int nand1=0x7f02001c;
        public static final int nand2=0x7f02001d;
        public static final int nel=0x7f02001e;
        public static final int nel1=0x7f02001f;
        public static final int pad=0x7f020020;
        public static final int pad1=0x7f020021;
        public static final int pond=0x7f020022;
        public static final int pond1=0x7f020023;
        public static final int pond2=0x7f020024;
        public static final int rock=0x7f020025;
        public static final int rock1=0x7f020026;
        public static final int rock2=0x7f020027;
        public static final int splash=0x7f020028;
        public static final int tal=0x7f020029;
        public static final int tal1=0x7f02002a;
        public static final int tal2=0x7f02002b;
        public static final int thir=0x7f02002c;
        public static final int thir1=0x7f02002d;
        public static final int tir=0x7f02002e;
        public static final int tir1=0x7f02002f;
        public static final int tir2=0x7f020030;
        public static final int tir3=0x7f020031;
    }
    public static final class id {
        public static final int besttimetovisit=0x7f080007;
        public static final int disinkm=0x7f080004;
        public static final int distance=0x7f08000d;
        public static final int famousfor=0x7f080006;
        public static final int galleryicon=0x7f080001;
        public static final int id=0x7f080009;
        public static final int image=0x7f080002;
        public static final int imageView1=0x7f08000e;
        public static final int imageforgrid=0x7f080008;
        public static final int menu_settings=0x7f080014;
        public static final int next=0x7f080013;
        public static final int place=0x7f080000;
        public static final int placeimage=0x7f08000a;
        public static final int placename=0x7f08000b;
        public static final int previous=0x7f080012;
        public static final int state=0x7f08000c;
        public static final int summary=0x7f080005;
        public static final int tableRow1=0x7f080003;
        public static final int textView1=0x7f080010;
        public static final int textView2=0x7f08000f;
        public static final int title=0x7f080011;
    }
    public static final class layout {
        public static final int detailspage=0x7f030000;
        public static final int imagelayoutforgrid=0x7f030001;
        public static final int listlayout=0x7f030002;
        public static final int placelist=0x7f030003;
        public static final int singleimageshow=0x7f030004;
        public static final int splash=0x7f030005;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int title_activity_main=0x7f050003;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
