package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.models;

/** A row of the language list: its name, its language key and whether it is chosen. */
public final class LangModel {
    private final String name;
    private final String key;
    /**
     * Only the selection changes; the name and key are fixed per row.
     */
    private boolean selected;

    public LangModel(String name, String key, boolean selected) {
        this.name = name;
        this.key = key;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
