package in.nic.bhopal.imageslider.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One slide: its caption and its image, an http(s) URL or a Base64-encoded picture.
 */
@Data
@AllArgsConstructor
public class SliderItem implements Serializable {
    /**
     * Both fields are plain Strings, so the whole item serializes as is.
     */
    private String caption;
    private String image;
}
