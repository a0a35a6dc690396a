package android.support.v7.a;

public final class c
{
    public static final int cardview_compat_inset_shadow;
    public static final int cardview_default_elevation = 2131034113;
    public static final int cardview_default_radius = 2131034112;

    static {
        cardview_compat_inset_shadow = 2131034114;
    }
}
