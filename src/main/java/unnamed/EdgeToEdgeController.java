package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

/**
 * Sets up an activity's system bars edge to edge with its status and navigation bar styles, the
 * work of androidx.activity's enableEdgeToEdge. The library's strategy classes are internal, so run
 * goes through the public EdgeToEdge.enable, which picks the strategy for the running SDK itself,
 * lays the window out behind the bars, colours their scrims and picks light or dark icons through
 * each style's dark-mode test.
 */
public final class EdgeToEdgeController implements Runnable {
    public final EdgeStrategy strategy;
    public final SystemBarStyle statusStyle;
    public final SystemBarStyle navigationStyle;
    public final ComponentActivity activity;
    public final View decorView;
    /** 1: set up the bars; the only kind. */
    public final int kind;

    public EdgeToEdgeController(EdgeStrategy strategy, SystemBarStyle statusStyle, SystemBarStyle navigationStyle, ComponentActivity activity, View decorView, int kind) {
        this.strategy = strategy;
        this.statusStyle = statusStyle;
        this.navigationStyle = navigationStyle;
        this.activity = activity;
        this.decorView = decorView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                EdgeToEdge.enable(this.activity, this.statusStyle, this.navigationStyle);
                return;
            default:
                throw new IllegalStateException("EdgeToEdgeController kind " + this.kind);
        }
    }
}
