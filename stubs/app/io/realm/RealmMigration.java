// Stand-in for Realm's io.realm.RealmMigration (see io.realm.Realm).
package io.realm;

/** Called when a store of an older schema version is opened with a newer configuration. */
public interface RealmMigration {
  void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
