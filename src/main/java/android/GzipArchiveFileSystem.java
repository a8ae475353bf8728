package android;

import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Read-only view of a ZIP archive stored at root in the delegate file system. It is backed by a
 * prebuilt path-to-entry map.
 */
public final class GzipArchiveFileSystem extends FileSystem {
    public static final FilePath SEPARATOR = FilePath.Parser.parse("/");

    public final FileSystem delegate;
    public final FilePath root;
    public final LinkedHashMap entries; // FilePath -> ZipEntry

    public GzipArchiveFileSystem(final FilePath root, final FileSystem delegate, final LinkedHashMap entries) {
        this.root = root;
        this.delegate = delegate;
        this.entries = entries;
    }

    @Override
    public List list(FilePath dir) {
        // Entries are keyed by the path resolved against the archive root
        FilePath dirWithSlash = PathUtils.resolve(SEPARATOR, dir, true);
        ZipEntry zipEntry = (ZipEntry) this.entries.get(dirWithSlash);
        // A path with no entry yields null rather than an empty list.
        if (zipEntry == null) {
            return null;
        }
        return SetUtil.toList(zipEntry.children);
    }

    @Override
    public RandomAccessSource openFile(FilePath file) {
        throw new UnsupportedOperationException("not implemented yet!");
    }

    @Override
    public FileMetadata metadata(FilePath path) {
        // first we need to find the corresponding ZIP entry for the path
        ZipEntry zipEntry = (ZipEntry) this.entries.get(PathUtils.resolve(SEPARATOR, path, true));
        if (zipEntry == null) {
            return null;
        }
        // We have metadata about the file that can be visible in the central directory,
        // but we need the local header for some more metadata, so we load it now
        if (zipEntry.offset != -1) {
            // The archive is reopened through the delegate on every call. I/O failures surface as
            // unchecked throwables.
            try (RandomAccessSource source = this.delegate.openFile(this.root)) {
                ChunkSource dataSource = source.sourceAt(zipEntry.offset);
                try (DataReader dataReader = new DataReader(dataSource)) {
                    zipEntry = ZipHeaderReader.readLocalHeader(dataReader, zipEntry);
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
        boolean isRegularFile = !zipEntry.isDirectory;
        boolean isDirectory = zipEntry.isDirectory;
        Long size = null;
        // Directories report no size.
        if (!isDirectory) {
            size = Long.valueOf(zipEntry.size);
        }
        Long lastModified = null;
        // We try extraField first
        if (zipEntry.ntfsLastModified != null) {
            // NTFS times count 100 ns ticks from 1601. Dividing by 10000 gives milliseconds, and
            // subtracting 11644473600000 moves them to the Unix epoch, so 116444736000000000
            // becomes 0.
            long longValue = zipEntry.ntfsLastModified.longValue();
            lastModified = Long.valueOf((longValue / 10000) - 11644473600000L);
        } else if (zipEntry.extendedLastModified != null) {
            // Extended-timestamp values are Unix seconds, widened to long before scaling to
            // milliseconds.
            lastModified = Long.valueOf(zipEntry.extendedLastModified.intValue() * 1000L);
        } else if (zipEntry.dosTime != -1 && zipEntry.dosTime != -1) {
            // DOS time
            GregorianCalendar gregorianCalendar = new GregorianCalendar();
            // Field 14 is the millisecond field, which set() below leaves alone, so it is cleared
            // here.
            gregorianCalendar.set(14, 0);
            // DOS date packs year minus 1980 in bits 9-15, a 1-based month in bits 5-8 and the day
            // in bits 0-4. DOS time stores seconds in two-second units, so a seconds field of 15
            // means 30 seconds. The calendar uses the default time zone.
            gregorianCalendar.set(1980 + ((zipEntry.dosDate >> 9) & 127), ((zipEntry.dosDate >> 5) & 15) - 1, zipEntry.dosDate & 31, (zipEntry.dosTime >> 11) & 31, (zipEntry.dosTime >> 5) & 63, (zipEntry.dosTime & 31) << 1);
            lastModified = gregorianCalendar.getTime().getTime();
        }
        // Only lastModified falls back to DOS time; accessed and created stay null without an
        // extra field.
        Long lastAccessed = null;
        if (zipEntry.ntfsLastAccessed != null) {
            long longValue2 = zipEntry.ntfsLastAccessed.longValue();
            lastAccessed = Long.valueOf((longValue2 / 10000) - 11644473600000L);
        } else if (zipEntry.extendedLastAccessed != null) {
            lastAccessed = Long.valueOf(zipEntry.extendedLastAccessed.intValue() * 1000L);
        }
        Long lastCreated = null;
        if (zipEntry.ntfsCreated != null) {
            long longValue3 = zipEntry.ntfsCreated.longValue();
            lastCreated = Long.valueOf((longValue3 / 10000) - 11644473600000L);
        } else if (zipEntry.extendedCreated != null) {
            lastCreated = Long.valueOf(zipEntry.extendedCreated.intValue() * 1000L);
        }
        return new FileMetadata(isRegularFile, isDirectory, null, size, lastModified, lastAccessed, lastCreated);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable escape without a throws clause. The return type
        // only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    public static final class Companion {}
}
