package android.support.v7.a;

public final class b
{
    public static final int cardview_dark_background;
    public static final int cardview_light_background;
    public static final int cardview_shadow_end_color;
    public static final int cardview_shadow_start_color;
    
    static {
        cardview_dark_background = 2130968577;
        cardview_light_background = 2130968576;
        cardview_shadow_end_color = 2130968579;
        cardview_shadow_start_color = 2130968578;
    }
}
