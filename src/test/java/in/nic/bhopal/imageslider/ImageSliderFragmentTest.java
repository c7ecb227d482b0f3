/*
 * Checks that ImageSliderFragment shows its items in the given order and cycles through them on
 * its own timer. The test reads the caption of whichever slider page is visible before and after
 * moving the main looper's clock forward.
 */
package in.nic.bhopal.imageslider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.smarteist.autoimageslider.SliderView;

import in.nic.bhopal.imageslider.dto.SliderItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImageSliderFragmentTest {
    // A 1x1 PNG, as the portal sends pictures in Base64.
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /**
     * Treats the slider's first child as the page container and returns the caption of the first
     * visible page, or null when no page is visible.
     */
    private static String shownCaption(SliderView slider) {
        ViewGroup pages = (ViewGroup) slider.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
                return ((TextView) pages.getChildAt(i).findViewById(R.id.tv_auto_image_slider)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void sliderShowsGivenItemsInTurn() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageSliderFragment fragment = ImageSliderFragment.newInstance(Arrays.asList(
                new SliderItem("School", PNG), new SliderItem("Books", PNG)));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        SliderView slider = fragment.getView().findViewById(R.id.sliderView);
        assertEquals("School", shownCaption(slider));
        // Moving the clock forward 4 seconds advances the slider by one item. After the last item
        // it wraps round to the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("Books", shownCaption(slider));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("School", shownCaption(slider));
    }
}
