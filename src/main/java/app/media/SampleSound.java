/*
 * Keeps an asset path and its last slash-separated segment, so "sample_sounds/a.mp3" yields
 * "a.mp3".
 */
package app.media;

public class SampleSound {
    public String fileName;
    public String path;

    public SampleSound(String path) {
        this.path = path;
        String[] nameSeparate = path.split("/");
        this.fileName = nameSeparate[nameSeparate.length - 1];
    }
}
