/*
 * Read-only Cursor over one CursorWindow that keeps only a current row index. The typed getters
 * read the given column at that row straight from the window. The move methods change the index
 * only within the row count taken at construction. Metadata, extras, observers, requery and close
 * throw UnsupportedOperationException, while getNotificationUri returns null.
 */
package app.database;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

public final class WindowCursor implements Cursor {
    /**
     * Backing rows; each typed getter below reads column i of row position from it.
     */
    public final CursorWindow window;
    /**
     * Row count taken once at construction; isLast and every move method bound the index with this
     * value, not with getCount.
     */
    public final int count;
    /**
     * Current row index; it starts at 0 by field default, so the getters read the first row before
     * any move call.
     */
    public int position;

    public WindowCursor(CursorWindow window) {
        this.window = window;
        this.count = this.window.getNumRows();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void copyStringToBuffer(int i, CharArrayBuffer charArrayBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void deactivate() {
        throw new UnsupportedOperationException();
    }

    /**
     * Typed getters pass position as the row and i as the column with no bounds check here, so any
     * out-of-range index goes straight to CursorWindow.
     */
    @Override
    public final byte[] getBlob(int i) {
        return this.window.getBlob(this.position, i);
    }

    @Override
    public final int getColumnCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getColumnIndex(String s) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getColumnIndexOrThrow(String s) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getColumnName(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String[] getColumnNames() {
        throw new UnsupportedOperationException();
    }

    /**
     * Asks the window on every call instead of returning the cached count.
     */
    @Override
    public final int getCount() {
        return this.window.getNumRows();
    }

    @Override
    public final double getDouble(int i) {
        return this.window.getDouble(this.position, i);
    }

    @Override
    public final Bundle getExtras() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final float getFloat(int i) {
        return this.window.getFloat(this.position, i);
    }

    @Override
    public final int getInt(int i) {
        return this.window.getInt(this.position, i);
    }

    @Override
    public final long getLong(int i) {
        return this.window.getLong(this.position, i);
    }

    /**
     * Returns null rather than throwing, unlike the other notification and observer methods.
     */
    @Override
    public final Uri getNotificationUri() {
        return null;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final short getShort(int i) {
        return this.window.getShort(this.position, i);
    }

    @Override
    public final String getString(int i) {
        return this.window.getString(this.position, i);
    }

    @Override
    public final int getType(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean getWantsAllOnMoveCalls() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isAfterLast() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isBeforeFirst() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isClosed() {
        throw new UnsupportedOperationException();
    }

    /**
     * On an empty window this is still true, because position stays 0.
     */
    @Override
    public final boolean isFirst() {
        return this.position == 0;
    }

    /**
     * With count 3 this is true only at position 2; with count 0 it compares against -1, which
     * position never reaches.
     */
    @Override
    public final boolean isLast() {
        return this.position == this.count - 1;
    }

    @Override
    public final boolean isNull(int i) {
        return this.window.isNull(this.position, i);
    }

    /**
     * Relative move through moveToPosition: position 2 with offset -3 asks for -1, which is
     * rejected, so position stays 2 and the result is false.
     */
    @Override
    public final boolean move(int offset) {
        return this.moveToPosition(this.position + offset);
    }

    /**
     * Sets position to 0 even on an empty window but returns false in that case.
     */
    @Override
    public final boolean moveToFirst() {
        boolean moved = true;
        this.position = 0;
        if (this.count <= 0) {
            moved = false;
        }
        return moved;
    }

    /**
     * On an empty window position is left unchanged and false is returned.
     */
    @Override
    public final boolean moveToLast() {
        boolean moved = true;
        if (this.count > 0) {
            this.position = this.count - 1;
        } else {
            moved = false;
        }
        return moved;
    }

    /**
     * From a fresh cursor the first call lands on row 1, not row 0. With count 3 at position 2 the
     * test 2 < 2 fails, so the index stays on the last row.
     */
    @Override
    public final boolean moveToNext() {
        boolean moved = false;
        if (this.position < this.count - 1) {
            moved = true;
            ++this.position;
        }
        return moved;
    }

    /**
     * Accepts only 0 to count - 1; any other target returns false and keeps the current row.
     */
    @Override
    public final boolean moveToPosition(int position) {
        boolean moved = false;
        if (position >= 0) {
            if (position < this.count) {
                moved = true;
                this.position = position;
            }
        }
        return moved;
    }

    /**
     * Stops at row 0; position never goes below the first row.
     */
    @Override
    public final boolean moveToPrevious() {
        boolean moved = false;
        if (this.position > 0) {
            moved = true;
            --this.position;
        }
        return moved;
    }

    @Override
    public final void registerContentObserver(ContentObserver contentObserver) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean requery() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Bundle respond(Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setExtras(Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setNotificationUri(ContentResolver contentResolver, Uri uri) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void unregisterContentObserver(ContentObserver contentObserver) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        throw new UnsupportedOperationException();
    }
}
