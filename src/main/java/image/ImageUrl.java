package image;

/**
 * Address of a picture that a row loads.
 */
public final class ImageUrl {

    public final String url;

    /**
     * The address is kept as given; nothing checks it here.
     */
    public ImageUrl(String url) {
        this.url = url;
    }
}
