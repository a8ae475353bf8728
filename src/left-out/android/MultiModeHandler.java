// Moved out of the build: copies of AndroidSVG internals (methods parseDocument, findElement, buildPicture, renderPicture, findElementByRef of android.MultiModeHandler: SVGParser/SVG.getDocument/renderToPicture/getElementById) and of a Kotlin regex internal (the mode-1 constructor MultiModeHandler(Matcher, CharSequence) = kotlin.text.MatcherMatchResult); no project code calls them and their SVG/regex classes are missing from the first commit or need private library members; see README

    public static MultiModeHandler parseDocument(String input) throws SvgParseException {
        // Every parse-state field of the new parser is cleared before reading, so parsing starts
        // with no document, no current element and no style or metadata in progress.
        SvgParser parser = new SvgParser();
        parser.document = null;
        parser.currentElement = null;
        parser.ignoring = false;
        parser.inMetadata = false;
        parser.ignoreTag = null;
        parser.metadataTag = null;
        parser.inStyle = false;
        parser.styleText = null;
        // getBytes() encodes the text with the platform default charset before it is parsed.
        InputStream in = new ByteArrayInputStream(input.getBytes());

        // Ensure all the Stream that we read on has markSupported
        if (!in.markSupported())
            in = new BufferedInputStream(in);

        // Check for GZipped SVG
        try {in.mark(3);
            // The first two bytes are combined low byte first and compared with GZIP_MAGIC;
            // mark(3) and reset put them back so the parser still reads them. An empty input gives
            // -1 + (-1 << 8) = -257, which never matches.
            int magic = in.read() + (in.read() << 8);
            in.reset();
            if (magic == GZIPInputStream.GZIP_MAGIC)
                in = new BufferedInputStream(new GZIPInputStream(in));
        } catch (IOException e) { /* Not gzipped I guess. */ }

        // Up to 4096 bytes stay marked for a reset; the stream is closed in finally whether
        // parsing succeeds or throws, and any error from close is ignored.
        try {in.mark(4096);
            parser.parse(in);
        } finally {
            try {in.close();}
            catch (IOException e) { /* No op */ }
        }
        // This is whatever the parse stored in parser.document; it stays null if the parse never
        // set it.
        return parser.document;
    }

    /**
     * Depth-first search: the parent's own id is checked first, then each element child in order,
     * and a container child is searched fully before its next sibling. The first match wins, and
     * null means no match in the subtree.
     */
    public static SvgElement findElement(SvgContainer parent, String id) {
        // The parent must also be an SvgElement, or this cast throws ClassCastException.
        SvgElement self = (SvgElement) parent;
        if (id.equals(self.id)) { return self; }
        for (SvgNode child : (List<SvgNode>) parent.getChildren()) {
            // Child nodes that are not elements, such as text, cannot carry an id and are skipped.
            if (!(child instanceof SvgElement)) continue;
            SvgElement element = (SvgElement) child;
            if (id.equals(element.id)) { return element; }
            if (child instanceof SvgContainer) { SvgElement result = findElement((SvgContainer) child, id);
                if (result != null) return result;
            }

        }
        return null;
    }

    // Sizes the picture from the root element's width, height and viewBox; falls back to 512x512
    public Picture buildPicture() {
        SvgRoot rootElement = (SvgRoot) this.second;
        SvgBox viewBox = rootElement.viewBox;
        SvgLength rootModWidth = rootElement.width;
        // Width and height are used as they are only when both are set and neither has unit 9.
        boolean isRootElementModified = rootModWidth != null && rootModWidth.unit != 9 && rootElement.height != null && rootElement.height.unit != 9;
        int defaultPictureWidth = 512;
        int defaultPictureHeight = 512;

        if (isRootElementModified ) { defaultPictureWidth = (int) Math.ceil(rootModWidth.floatValue());
            defaultPictureHeight = (int) Math.ceil(((SvgRoot) this.second).height.floatValue());
        } else if (rootModWidth != null && viewBox != null) { float w = rootModWidth.floatValue();
            defaultPictureWidth = (int) Math.ceil(w);
            defaultPictureHeight = (int) Math.ceil(w * viewBox.height / viewBox.width);
        } else if (rootElement.height != null && viewBox != null) { float h = rootElement.height.floatValue();
            defaultPictureWidth = (int) Math.ceil(h * viewBox.width / viewBox.height);
            defaultPictureHeight = (int) Math.ceil(h);
        }

        return renderPicture(defaultPictureWidth, defaultPictureHeight);
    }

    public Picture renderPicture(int width, int height) {
        // Everything drawn on the canvas between beginRecording and endRecording ends up in the
        // returned Picture; a null root still gives an empty picture of the requested size.
        Picture picture = new Picture();
        Canvas canvas = picture.beginRecording(width, height);
        SvgBox viewPort = new SvgBox(0.0F, 0.0F, width, height);
        SvgRenderer renderer = new SvgRenderer();
        renderer.canvas = canvas;
        renderer.document = this;
        SvgRoot root = (SvgRoot) this.second;
        if (root != null) {
            SvgBox viewBox = root.viewBox;
            AspectRatio aspectRatio = root.preserveAspectRatio;
            // The base render state comes from the default style with no viewport and whitespace
            // not preserved, and a copy of it is pushed as the bottom of the state stack.
            renderer.state = new RenderState();
            renderer.stateStack = new Stack<>();
            renderer.updateStyle(renderer.state, SvgStyle.getDefault());
            RenderState state = renderer.state;
            state.viewPort = null;
            state.preserveSpace = false;
            renderer.stateStack.push(new RenderState(state));
            renderer.matrixStack = new Stack<>();
            renderer.parentStack = new Stack<>();
            // The root's spacePreserve replaces the default only when it is set.
            Boolean spacePreserve = root.spacePreserve;
            if (spacePreserve != null) {
                renderer.state.preserveSpace = spacePreserve;
            }
            renderer.beginRender();
            SvgBox box = new SvgBox(viewPort);
            SvgLength rootWidth = root.width;
            // Each root length that is set is resolved with the renderer against the picture size;
            // an unset one keeps the picture's width or height.
            if (rootWidth != null) {
                box.width = rootWidth.resolve(renderer, box.width);
            }
            SvgLength rootHeight = root.height;
            if (rootHeight != null) {
                box.height = rootHeight.resolve(renderer, box.height);
            }
            // renderRoot gets the sized box plus the root's viewBox and preserveAspectRatio, and
            // endRender runs before the recording is closed.
            renderer.renderRoot(root, box, viewBox, aspectRatio);
            renderer.endRender();
        }
        picture.endRecording();
        return picture;
    }

    public SvgElement findElementByRef(String ref) {
        SvgElement element = null;
        if (ref != null) {
            // A reference wrapped in matching double or single quotes is unwrapped and its escaped
            // quotes restored; e.g. "#a" in double quotes becomes #a.
            if (ref.startsWith("\"") && ref.endsWith("\"")) {
                ref = ref.substring(1, ref.length() - 1).replace("\\\"", "\"");
            } else if (ref.startsWith("'") && ref.endsWith("'")) {
                ref = ref.substring(1, ref.length() - 1).replace("\\'", "'");
            }
            // An escaped line break is removed and \A becomes a newline. Only text starting with #
            // and longer than one character is looked up; null or anything else returns null.
            String unescaped = ref.replace("\\\n", "").replace("\\A", "\n");
            if (unescaped.length() > 1 && unescaped.startsWith("#")) {
                String id = unescaped.substring(1);
                HashMap idCache = (HashMap) this.third;
                if (id != null && id.length() != 0) {
                    // The root id is checked first, then the cache in third, then a full search
                    // from the root. The search result is cached even when it is null, so an
                    // unknown id is only searched once.
                    if (id.equals(((SvgRoot) second).id)) {
                        element = (SvgRoot) second;
                    } else if (idCache.containsKey(id)) {
                        element = (SvgElement) idCache.get(id);
                    } else {
                        element = findElement((SvgRoot) second, id);
                        idCache.put(id, element);
                    }
                }
            }
        }
        return element;
    }

    public MultiModeHandler(Matcher matcher, CharSequence charSequence) {
        // Mode 1 is set, a null charSequence throws NullPointerException before any other field is
        // stored, and then second keeps the matcher and first gets a MatchCollection built over
        // this object.
        this.mode = 1;
        if (charSequence == null) {
            throw new NullPointerException();
        }
        this.second = matcher;
        this.first = new MatchCollection(this);
    }
