/*
 * Public mutable fields, with no getters or setters.
 */
package model;

/** One row of the brand list: a brand name, or (header true) the letter that heads a group of brands. */
public class BrandItem {

    public String name;
    public boolean header;

    public BrandItem(String name, boolean header) {
        this.name = name;
        this.header = header;
    }
}
