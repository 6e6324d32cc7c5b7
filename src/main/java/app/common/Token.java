/*
 * Wraps a single token string as a value object: two instances are equal, hash alike and print
 * alike exactly when their strings match, and a null string is equal only to another null.
 */
package app.common;

import com.google.android.gms.common.internal.Objects;

public final class Token
{
    public final String token;

    public Token(String str)
    {
        this.token = str;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof Token)) {
            return false;
        }
        Token other = (Token) obj;
        return Objects.equal(this.token, other.token);
    }
    @Override
    public final int hashCode() {
        return Objects.hashCode(this.token);
    }
    @Override
    public final String toString() {
        Objects.ToStringHelper toStringHelper = Objects.toStringHelper(this);
        toStringHelper.add("token", this.token);
        return toStringHelper.toString();
    }
}
