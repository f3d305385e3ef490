// Replacement of the imagepicker library (not served by Maven Central): a picked image's local file path.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
