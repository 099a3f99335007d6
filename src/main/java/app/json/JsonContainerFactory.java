package app.json;

import java.util.List;
import java.util.Map;

/**
 * A null factory, or a null from either method, makes the parser use JsonObject or JsonArray.
 */
public interface JsonContainerFactory
{
  /**
   * @return a new map used for a JSON object
   */
  public Map createObjectContainer();

  /**
   * @return a new list used for a JSON array
   */
  public List createArrayContainer();
}
