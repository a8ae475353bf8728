// Moved out of the build: copies of Guava internals (Splitter setup, ImmutableMap.Builder) that were merged into
// android.ImmutableMapBuilder; they need Guava-internal classes and have no caller in the project. See README.

    public ImmutableMapBuilder(StringSplitter stringSplitter) {
        // Kind 5 uses source and storage for the splitter and trimmer, and size for
        // Integer.MAX_VALUE, fields that kind 3 uses for its entry array and count.
        this.kind = 5;
        DefaultTrimmer trimmer = DefaultTrimmer.INSTANCE;
        this.source = stringSplitter;
        this.storage = trimmer;
        this.size = Integer.MAX_VALUE;
    }

    public static ImmutableMapBuilder ofChar(char c) {
        SingleCharMatcher matcher = new SingleCharMatcher(c, 0);
        return new ImmutableMapBuilder(new CallbackAdapter3(23, matcher));
    }

    public static ImmutableMapBuilder ofString(String separator) {
        // An empty separator fails the argument check; a one-char string such as "," goes to
        // ofChar, while longer ones such as ", " use Marker4.
        MiscUtils.checkArgument(separator.length() != 0, "The separator may not be the empty string.");
        if (separator.length() == 1) {
            return ofChar(separator.charAt(0));
        }
        return new ImmutableMapBuilder(new Marker4(separator, 3));
    }

    @Override
    public ImmutableMapBuilder(int capacity) {
        this.kind = 3;
        // Keys and values sit side by side in one array, so capacity 4 gives 8 slots.
        this.storage = new Object[capacity * 2];
        this.size = 0;
    }

    public void put(Object key, Object value) {
        // Room is needed for one more pair: with 3 entries in a 6-slot array, required is 8, so
        // the array is grown through expandedCapacity before writing.
        int required = (this.size + 1) * 2;
        Object[] entries = (Object[]) this.storage;
        if (required > entries.length) {
            this.storage = Arrays.copyOf(entries, Collector.expandedCapacity(entries.length, required));
        }
        // The null check runs after any growth but before the writes, so a null key or value
        // leaves size and the stored pairs unchanged.
        MiscUtils.checkEntryNotNull(key, value);
        Object[] array = (Object[]) this.storage;
        int count = this.size;
        // Pair n occupies slots 2n and 2n+1.
        array[count * 2] = key;
        array[(count * 2) + 1] = value;
        this.size = count + 1;
    }

    public void putAll(Set set) {
        if (set != null) {
            int added = set.size();
            Object[] entries = (Object[]) this.storage;
            int count = this.size;
            // Grows once for all incoming entries up front, so the put calls below find the room
            // already made.
            int required = (added + count) * 2;
            if (required > entries.length) {
                this.storage = Arrays.copyOf(entries, Collector.expandedCapacity(entries.length, required));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public CompactImmutableMap build(boolean checkDuplicates) {
        DuplicateKeyError duplicate;
        // With checkDuplicates set, a DuplicateKeyError in source is thrown both before and after
        // create; with it false the map is returned as built.
        if (checkDuplicates && (duplicate = (DuplicateKeyError) this.source) != null) {
            throw duplicate.toException();
        }
        CompactImmutableMap map = CompactImmutableMap.create(this.size, (Object[]) this.storage, this);
        if (checkDuplicates && (duplicate = (DuplicateKeyError) this.source) != null) {
            throw duplicate.toException();
        }
        return map;
    }


    public List splitToList(CharSequence sequence) {
        // getClass() rejects a null sequence with a NullPointerException before splitting.
        sequence.getClass();
        Iterator iterator = ((StringSplitter) this.source).split(this, sequence);
        ArrayList list = new ArrayList();
        while (true) {
            SplittingIterator splitting = (SplittingIterator) iterator;
            if (!splitting.hasNext()) {
                // The pieces are returned as an unmodifiable view of the collected list.
                return Collections.unmodifiableList(list);
            }
            list.add((String) splitting.next());
        }
    }
