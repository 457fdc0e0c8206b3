// Stand-in for Realm's io.realm.RealmObject (see io.realm.Realm).
package io.realm;

/** Base class of the stored models. */
public abstract class RealmObject {}
