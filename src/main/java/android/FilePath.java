/*
 * Wraps a path held as raw bytes and answers path questions by comparing those bytes with the
 * slash, backslash, dot and dot-dot constants in PathUtils. Strings become paths by writing them
 * as UTF-8 into a Buffer2 and parsing that with PathUtils.readPath, and resolve parses a child the
 * same way before joining it onto this path with PathUtils.combine. getParent, getSegments and
 * getDriveLetter read the bytes directly, treat both '/' and '\' as separators, and treat a
 * leading letter followed by ':' as a drive. Equality, hashing and ordering all delegate to the
 * byte content.
 */
package android;

import java.io.File;
import java.util.ArrayList;

public final class FilePath implements Comparable {

    public static final String SEPARATOR;

    public final ByteChunk path;

    public static final class Companion {
        public static FilePath get(String str) {
            ByteChunk slash = PathUtils.SLASH;
            Buffer2 buffer = new Buffer2();
            buffer.writeUtf8(str);
            return PathUtils.readPath(buffer, false);
        }
    }

    static {
        String str = File.separator;
        SEPARATOR = str;
    }

    public FilePath(ByteChunk byteChunk) {
        this.path = byteChunk;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        FilePath other = (FilePath) obj;
        return this.path.compareTo(other.path);
    }

    public final FilePath getParent() {
        ByteChunk dot = PathUtils.DOT;
        ByteChunk bytes = this.path;
        // The bare roots '.', '/' and '\' have no parent.
        if (AdUtils.equalsNullable(bytes, dot) || AdUtils.equalsNullable(bytes, PathUtils.SLASH) || AdUtils.equalsNullable(bytes, PathUtils.BACKSLASH)) {
            return null;
        }
        ByteChunk dotDot = PathUtils.DOTDOT;
        // A path ending in '..' has no parent here when it is exactly '..' or the byte just before
        // is a separator. For example 'a/..' gives null, while 'a..' falls through to the
        // separator search.
        if (bytes.regionMatches(bytes.size() - dotDot.data.length, dotDot, dotDot.data.length) && (bytes.size() == 2 || bytes.regionMatches(bytes.size() - 3, PathUtils.SLASH, 1) || bytes.regionMatches(bytes.size() - 3, PathUtils.BACKSLASH, 1))) {
            return null;
        }
        ByteChunk slash = PathUtils.SLASH;
        // The last '/' is used; backslash is searched only when the path has no '/' at all, so
        // 'a\b/c' splits at the slash.
        int lastSeparator = ByteChunk.lastIndexOf(bytes, slash);
        if (lastSeparator == -1) {
            lastSeparator = ByteChunk.lastIndexOf(bytes, PathUtils.BACKSLASH);
        }
        // getDriveLetter is non-null only for paths with no '/', so this is a 'C:\' style root
        // with its separator at index 2. 'C:\a' gives 'C:\' (the first three bytes), and 'C:\'
        // itself gives null.
        if (lastSeparator == 2 && getDriveLetter() != null) {
            if (bytes.size() == 3) {
                return null;
            }
            return new FilePath(ByteChunk.substringRange(bytes, 0, 3, 1));
        }
        // When the last separator is at index 1 and the path starts with a backslash, as in
        // '\\host', there is no parent.
        if (lastSeparator == 1 && bytes.regionMatches(0, PathUtils.BACKSLASH, PathUtils.BACKSLASH.size())) {
            return null;
        }
        // This branch is also reached with no separator and no drive letter, so a bare name like
        // 'a' yields '.', '/a' yields '/', and 'a/b/c' yields 'a/b'.
        if (lastSeparator != -1 || getDriveLetter() == null) {
            if (lastSeparator == -1) {
                return new FilePath(dot);
            }
            if (lastSeparator == 0) {
                return new FilePath(ByteChunk.substringRange(bytes, 0, 1, 1));
            }
            return new FilePath(ByteChunk.substringRange(bytes, 0, lastSeparator, 1));
        }
        // A drive letter with no separator: 'C:' alone has no parent, while 'C:foo' gives 'C:'.
        if (bytes.size() == 2) {
            return null;
        }
        return new FilePath(ByteChunk.substringRange(bytes, 0, 2, 1));
    }

    public final FilePath resolve(String str) {
        Buffer2 buffer = new Buffer2();
        buffer.writeUtf8(str);
        return PathUtils.combine(this, PathUtils.readPath(buffer, false), false);
    }

    public final ArrayList getSegments() {
        ArrayList arrayList = new ArrayList();
        // rootLength -1 means no root prefix, so the scan starts at 0. Otherwise one backslash
        // (byte 92) right after the root is also skipped.
        int rootLength = PathUtils.rootLength(this);
        if (rootLength == -1) {
            rootLength = 0;
        } else if (rootLength < this.path.size() && this.path.byteAt(rootLength) == 92) {
            rootLength++;
        }
        int segmentStart = rootLength;
        int size = this.path.size();
        for (int i = rootLength; i < size; i++) {
            // Bytes 47 and 92 are '/' and '\'. Each one closes a segment, so repeated separators
            // yield empty segments: 'a//b' gives 'a', '' and 'b'.
            if (this.path.byteAt(i) == 47 || this.path.byteAt(i) == 92) {
                arrayList.add(this.path.substring(segmentStart, i));
                segmentStart = i + 1;
            }
        }
        // The tail after the last separator is added only if it is non-empty, so a trailing
        // separator adds no empty final segment.
        if (segmentStart < this.path.size()) {
            arrayList.add(this.path.substring(segmentStart, this.path.size()));
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FilePath) && AdUtils.equalsNullable(((FilePath) obj).path, this.path);
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    public final File toFile() {
        return new File(this.path.utf8());
    }

    @Override
    public final String toString() {
        return this.path.utf8();
    }

    public final Character getDriveLetter() {
        ByteChunk slash = PathUtils.SLASH;
        ByteChunk bytes = this.path;
        // Only paths with no '/' whose second byte is ':' (58) qualify. The first byte must then
        // be an ASCII letter, because '{' and '[' come right after 'z' and 'Z'. 'c:\x' gives 'c',
        // while 'c:/x' gives null.
        if (ByteChunk.indexOf(bytes, slash) == -1 && bytes.size() >= 2 && bytes.byteAt(1) == 58) {
            char letter = (char) bytes.byteAt(0);
            if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
                return Character.valueOf(letter);
            }
        }
        return null;
    }
}
