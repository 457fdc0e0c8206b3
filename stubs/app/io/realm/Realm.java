// Stand-in for Realm (io.realm): no Realm build runs on a desktop JVM, so this is an in-memory
// object store with only the members this project calls. A store lives as long as the process, one
// per files directory of the Context given to init, as a Realm file would.
package io.realm;

import android.content.Context;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

  /** Runs inside executeTransaction. */
  public interface Transaction {
    void execute(Realm realm);
  }

  private static final class Store {
    long version = -1;
    final RealmSchema schema = new RealmSchema();
    final List<RealmObject> objects = new ArrayList<>();
  }

  private static final Map<String, Store> stores = new HashMap<>();
  private static File directory;
  private static RealmConfiguration defaultConfiguration;

  private final Store store;
  private final RealmConfiguration configuration;
  private boolean inTransaction;
  private boolean closed;

  private Realm(Store store, RealmConfiguration configuration) {
    this.store = store;
    this.configuration = configuration;
  }

  public static synchronized void init(Context context) {
    directory = context.getFilesDir();
  }

  public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
    defaultConfiguration = configuration;
  }

  /** Opens the default store; one of an older schema version goes through the migration first. */
  public static synchronized Realm getDefaultInstance() {
    RealmConfiguration config = defaultConfiguration;
    if (directory == null || config == null) {
      throw new IllegalStateException("Call Realm.init(Context) and setDefaultConfiguration first.");
    }
    Store store = stores.computeIfAbsent(new File(directory, "default.realm").getPath(), path -> new Store());
    if (store.version > config.schemaVersion) {
      throw new IllegalArgumentException("Provided schema version " + config.schemaVersion
          + " is less than last set version " + store.version + ".");
    }
    if (store.version >= 0 && store.version < config.schemaVersion) {
      if (config.migration == null) {
        throw new IllegalStateException("A RealmMigration is needed to open a store of version " + store.version);
      }
      config.migration.migrate(new DynamicRealm(store.schema), store.version, config.schemaVersion);
    }
    store.version = config.schemaVersion;
    // This returns a new instance on every call, whereas Realm hands back a reference-counted
    // instance cached per thread.
    return new Realm(store, config);
  }

  public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
    checkOpen();
    return new RealmQuery<>(this, clazz);
  }

  public void executeTransaction(Transaction transaction) {
    checkOpen();
    if (!configuration.allowWritesOnUiThread && Looper.getMainLooper().isCurrentThread()) {
      throw new IllegalStateException("Running transactions on the UI thread has been disabled.");
    }
    // Nothing is rolled back when execute throws, so objects created so far stay stored; Realm
    // cancels the transaction instead.
    inTransaction = true;
    try {
      transaction.execute(this);
    } finally {
      inTransaction = false;
    }
  }

  /** Creates and stores an object whose @PrimaryKey field holds primaryKeyValue. */
  public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
    checkInTransaction();
    try {
      for (Field field : clazz.getDeclaredFields()) {
        if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
          if (where(clazz).equalTo(field.getName(), primaryKeyValue).findFirst() != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
          }
          E object = clazz.getDeclaredConstructor().newInstance();
          field.setAccessible(true);
          field.set(object, primaryKeyValue);
          synchronized (store) {
            // The object is stored unmanaged, so later field writes outside a transaction go
            // straight into the store, where Realm would throw.
            store.objects.add(object);
          }
          return object;
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key");
  }

  @Override
  public void close() {
    closed = true;
  }

  /** The stored objects of clazz, in the order they were created. */
  <E extends RealmObject> List<E> objects(Class<E> clazz) {
    checkOpen();
    List<E> result = new ArrayList<>();
    synchronized (store) {
      for (RealmObject object : store.objects) {
        if (clazz.isInstance(object)) {
          result.add(clazz.cast(object));
        }
      }
    }
    return result;
  }

  void delete(List<? extends RealmObject> objects) {
    checkInTransaction();
    synchronized (store) {
      store.objects.removeIf(stored -> objects.stream().anyMatch(o -> o == stored));
    }
  }

  /**
   * No thread is checked here, unlike Realm, which throws when an instance is used from a thread
   * other than the one that opened it.
   */
  private void checkOpen() {
    if (closed) {
      throw new IllegalStateException("This Realm instance has already been closed.");
    }
  }

  private void checkInTransaction() {
    checkOpen();
    if (!inTransaction) {
      throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }
  }
}
