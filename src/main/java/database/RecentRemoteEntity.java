/*
 * A plain Room entity: the annotations map each field to a column of DesignSmartTask, and the
 * getters and setters let Room and TaskDaoImpl fill and read it. Some accessor names differ from
 * their fields.
 */
package database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A remote the user saved: one row of the table DesignSmartTask that DesignSmartDatabase_Impl creates. */
@Entity(tableName = "DesignSmartTask")
public class RecentRemoteEntity {

    /**
     * Generated on insert; an entity not yet read back holds 0, which TaskDaoImpl.insert leaves
     * out.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "name")
    private String brandName;

    /**
     * Read through getDeviceName and written through setRemoteName.
     */
    @ColumnInfo(name = "display_name")
    private String remoteName;

    /**
     * Read through getRemoteType and written through setType.
     */
    @ColumnInfo(name = "remote_type")
    private String type;

    @ColumnInfo(name = "remote_icon")
    private int icon;

    @ColumnInfo(name = "icon_color")
    private String iconColor;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getBrandName() { return brandName; }

    public void setBrandName(String brandName) { this.brandName = brandName; }

    public String getDeviceName() { return remoteName; }

    public void setRemoteName(String remoteName) { this.remoteName = remoteName; }

    public String getRemoteType() { return type; }

    public void setType(String type) { this.type = type; }

    public int getIcon() { return icon; }

    public void setIcon(int icon) { this.icon = icon; }

    public String getIconColor() { return iconColor; }

    public void setIconColor(String iconColor) { this.iconColor = iconColor; }
}
