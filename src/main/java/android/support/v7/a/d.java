package android.support.v7.a;

public final class d
{
    public static final int Base_CardView = 2131099648;
    public static final int CardView;
    public static final int CardView_Dark = 2131099651;
    public static final int CardView_Light = 2131099650;

    static {
        CardView = 2131099649;
    }
}
