/*
 * One gallery album: its bucket id, name, cover id, and its images' ids and orientations.
 */
package app.gallery;

import java.util.ArrayList;

public final class Album {
    public final ArrayList imageIds = new ArrayList();
    public final ArrayList orientations = new ArrayList();
    public ArrayList items;
    public int bucketId;
    public long coverId;
    public String name;
}
