/*
 * Pairs a thumbnail drawable id with a background value; only the thumbnail has a getter, which
 * BGAdapter reads.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

public class BG_Model {

    int thumb,background;

    public int getThumb() {
        return thumb;
    }



    public BG_Model(int thumb, int background)
    {
        super();
        this.thumb = thumb;
        this.background=background;
    }

}
