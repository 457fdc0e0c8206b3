// Stand-in for Realm's io.realm.DynamicRealm (see io.realm.Realm): the schema a migration changes.
package io.realm;

public class DynamicRealm {
  private final RealmSchema schema;

  public DynamicRealm(RealmSchema schema) {
    this.schema = schema;
  }

  public RealmSchema getSchema() {
    return schema;
  }
}
