package android.support.v7.cardview;

public final class R
{
    public static final class color
    {
        public static final int cardview_dark_background = 2130968577;
        public static final int cardview_light_background = 2130968576;
        public static final int cardview_shadow_end_color = 2130968579;
        public static final int cardview_shadow_start_color = 2130968578;
    }

    public static final class dimen
    {
        public static final int cardview_compat_inset_shadow = 2131034114;
        public static final int cardview_default_elevation = 2131034113;
        public static final int cardview_default_radius = 2131034112;
    }

    public static final class style
    {
        public static final int Base_CardView = 2131099648;
        public static final int CardView = 2131099649;
        public static final int CardView_Dark = 2131099651;
        public static final int CardView_Light = 2131099650;
    }
}
