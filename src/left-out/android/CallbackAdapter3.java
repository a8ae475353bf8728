// Moved out of the build: CallbackAdapter3's Guava Splitter strategy (split, which also made the class a StringSplitter); its only creator (ImmutableMapBuilder.ofChar) is a Guava copy that is out too. See README.

    @Override
    public Iterator split(final ImmutableMapBuilder mapBuilder, final CharSequence charSequence) {
        return new SplitIterator(this, mapBuilder, charSequence, 0);
    }
