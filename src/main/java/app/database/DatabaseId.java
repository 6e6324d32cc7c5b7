/*
 * Identifies a database by a name plus a variant that the constructor always sets to "(default)";
 * compareTo, equals and hashCode all use both fields, so equal ids also compare as 0 and hash
 * alike.
 */
package app.database;

import app.layout.LayoutUtils;

public final class DatabaseId implements Comparable {
   public final String name;
   public final String variant;

   public DatabaseId(String name) {
      this.name = name;
      this.variant = "(default)";
   }

   public final int compareTo(Object other) {
      DatabaseId otherId = (DatabaseId)other;
      // Names decide the order and variants only break ties; an argument that is not a DatabaseId
      // fails the cast with ClassCastException.
      return this.name.compareTo(otherId.name) == 0 ? this.variant.compareTo(otherId.variant) : this.name.compareTo(otherId.name);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && DatabaseId.class == other.getClass()) {
         DatabaseId otherId = (DatabaseId)other;
         return this.name.equals(otherId.name) && this.variant.equals(otherId.variant);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.variant.hashCode() + this.name.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return LayoutUtils.appendAndBuild(new StringBuilder("DatabaseId(").append(this.name).append(", "), this.variant, ")");
   }
}
