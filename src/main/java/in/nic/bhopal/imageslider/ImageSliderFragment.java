/*
 * Shows a list of slider items in a slider view that cycles through them on its own. `newInstance`
 * copies the list into the arguments bundle, `onCreate` reads it back into `sliderItems`, and
 * `onCreateView` inflates the card layout and hands that list to a new `SliderAdapter`. The
 * fragment manager calls `onCreate` before `onCreateView`, so the list is always read before the
 * slider is set up.
 */
package in.nic.bhopal.imageslider;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.smarteist.autoimageslider.SliderView;

import in.nic.bhopal.imageslider.adapter.SliderAdapter;
import in.nic.bhopal.imageslider.databinding.FragmentImageSliderBinding;
import in.nic.bhopal.imageslider.dto.SliderItem;

import java.util.ArrayList;
import java.util.List;

public class ImageSliderFragment extends Fragment {
    /**
     * Key for the item list in the arguments. Where an expression is expected, such as
     * `getSerializable(SliderItem)`, this string field hides the `SliderItem` type name. In
     * `List<SliderItem>` the name still means the type.
     */
    public static final String SliderItem = "SliderItem";


    FragmentImageSliderBinding binding;
    List<SliderItem> sliderItems;


    public ImageSliderFragment() {
        // Required empty public constructor
    }


    public static ImageSliderFragment newInstance(List<SliderItem> sliderItemList) {
        ImageSliderFragment fragment = new ImageSliderFragment();
        Bundle args = new Bundle();
        // `List` itself is not `Serializable` but `ArrayList` is, so the list is copied. The items
        // must be serializable too for the arguments to be saved.
        args.putSerializable(SliderItem, new ArrayList<>(sliderItemList));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This is an unchecked cast. `sliderItems` stays null when the fragment was built
            // without arguments, for example through the empty constructor.
            sliderItems = (List<SliderItem>) getArguments().getSerializable(SliderItem);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentImageSliderBinding.inflate(inflater, container, false);
        // Runs each time the view is created, so every new view gets a new adapter over the same
        // list.
        setImagesToTheSlider(sliderItems);
        return binding.getRoot();
    }

    private void setImagesToTheSlider(List<SliderItem> sliderItems) {

        binding.sliderView.setSliderAdapter(new SliderAdapter(getContext(), sliderItems));

        // With back-and-forth cycling, the slider reverses at the last page instead of jumping
        // back to the first.
        binding.sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        binding.sliderView.setIndicatorSelectedColor(Color.WHITE);
        binding.sliderView.setIndicatorUnselectedColor(Color.GRAY);
        binding.sliderView.setScrollTimeInSec(4); //set scroll delay in seconds
        // Cycling starts only after the adapter, the indicator colours and the 4-second delay are
        // all set.
        binding.sliderView.startAutoCycle();
    }


}
