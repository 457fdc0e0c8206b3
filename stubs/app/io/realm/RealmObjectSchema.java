// Stand-in for Realm's io.realm.RealmObjectSchema (see io.realm.Realm): one stored class's fields.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
  private final Map<String, Class<?>> fields = new LinkedHashMap<>();

  public boolean hasField(String fieldName) {
    return fields.containsKey(fieldName);
  }

  /**
   * This accepts any field type; Realm rejects unsupported types.
   */
  public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
    if (fields.containsKey(fieldName)) {
      throw new IllegalArgumentException("Field already exists in '" + fieldName + "'");
    }
    fields.put(fieldName, fieldType);
    return this;
  }
}
