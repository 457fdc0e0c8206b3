// Stand-in for Realm's io.realm.RealmConfiguration (see io.realm.Realm).
package io.realm;

public class RealmConfiguration {
  final long schemaVersion;
  final RealmMigration migration;
  final boolean allowWritesOnUiThread;

  private RealmConfiguration(Builder builder) {
    schemaVersion = builder.schemaVersion;
    migration = builder.migration;
    allowWritesOnUiThread = builder.allowWritesOnUiThread;
  }

  /**
   * Unlike Realm's Builder, this one has no name(), so every configuration opens the same
   * default.realm store.
   */
  public static class Builder {
    private long schemaVersion;
    private RealmMigration migration;
    private boolean allowWritesOnUiThread;

    public Builder schemaVersion(long schemaVersion) {
      this.schemaVersion = schemaVersion;
      return this;
    }

    public Builder migration(RealmMigration migration) {
      this.migration = migration;
      return this;
    }

    public Builder allowWritesOnUiThread(boolean allow) {
      this.allowWritesOnUiThread = allow;
      return this;
    }

    public RealmConfiguration build() {
      return new RealmConfiguration(this);
    }
  }
}
