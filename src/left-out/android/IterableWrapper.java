// Moved out of the build: android.IterableWrapper kinds 1, 2 and the default (String) of iterator(), copies of Kotlin stdlib sequence internals (WrapperIterator, RemoteConfigClient.createSuspended(MaskFunction) = the SequencesKt iterator builder, StringIterator = the StringsKt CharSequence iterator); no code in the project creates these kinds (only kinds 0 and 3 are created); see README

            default:
                return new StringIterator((String) source);

            case 1:
                return new WrapperIterator(this);
            case 2:
                return RemoteConfigClient.createSuspended((MaskFunction) source);
