package cropper;

/**
 * Shape of the Crop Window.
 */
public enum CropShape {
    /**
     * Lists the shapes the crop window can take.
     */
    RECTANGLE,
    OVAL
}
