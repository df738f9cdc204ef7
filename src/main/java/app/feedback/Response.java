/*
 * Holds the outcome of a device request: a ResultStatus and the body text. In RokuTarget.sendPost,
 * an accepted reply gives SUCC with the body, or an empty string without one, and every other
 * outcome gives FAIL with an empty string.
 */
package app.feedback;

import kotlin.jvm.internal.Intrinsics;

public final class Response {
    public final ResultStatus status;
    public final String content;

    public Response(ResultStatus status, String content) {        
        this.status = status;
        this.content = content;
    }

	@Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Response)) return false;
        Response other = (Response) o;
        // Enum constants are compared by reference, which matches equality for enums.
        if (status != other.status) return false;
        if (!Intrinsics.areEqual(content, other.content)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws if status or content is null, although equals accepts nulls through
        // Intrinsics.areEqual.
        int result = status.hashCode();
        // Uses the usual 31 multiplier, so two Responses that are equal give the same hash.
        result = 31 * result + content.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Response(status=" + status + ", content=" + content + ")";
    }
}
