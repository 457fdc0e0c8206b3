// Stand-in for Realm's io.realm.RealmSchema (see io.realm.Realm): the stored classes by name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
  private final Map<String, RealmObjectSchema> classes = new HashMap<>();

  /** Null when no class of that name is stored. */
  public RealmObjectSchema get(String className) {
    return classes.get(className);
  }

  public RealmObjectSchema create(String className) {
    RealmObjectSchema schema = new RealmObjectSchema();
    classes.put(className, schema);
    return schema;
  }
}
