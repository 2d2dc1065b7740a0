/*
 * The start command (mvn -B -P start test), not a test: starts the service stand-in on 127.0.0.1,
 * points the app at it, launches LoginActivity under Robolectric, prints the texts on the screen
 * and writes target/start-login.png.
 */
package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garriVan.activity.LoginActivity;

import app.network.RequestParams;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartLogin {

    @Test
    public void start() throws Exception {
        // The concatenation is evaluated left to right, so shared() sets instagram.base.url before
        // RequestParams.BASE_URL first loads that class.
        System.out.println("Service stand-in at " + StubServer.shared() + "; the app points at " + RequestParams.BASE_URL);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View decor = login.getWindow().getDecorView();
        System.out.println("Screen: " + login.getClass().getSimpleName());
        printTexts(decor);
        int width = login.getResources().getDisplayMetrics().widthPixels;
        int height = login.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start-login.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-login.png (" + width + "x" + height + ")");
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
