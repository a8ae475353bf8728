// Moved out of the build: kinds of this class that copy library internals (see the note at each case in the
// class); no code in the project creates them. See README.

                BadgedItemLayout itemLayout = (BadgedItemLayout) this.target;
                /**
                 * The container and badge anchor are read from the item layout on every layout
                 * pass, so the badge and the container size follow the latest bounds.
                 */
                View container = itemLayout.container;
                View anchor = itemLayout.badgeAnchor;
                /**
                 * The badge is only repositioned while the anchor's visibility is 0
                 * (View.VISIBLE); a hidden or gone anchor leaves the badge bounds untouched.
                 */
                if (anchor.getVisibility() == 0) {
                    BadgeDrawable badge = itemLayout.badge;
                    if (badge != null) {
                        Rect rect = new Rect();
                        // The badge bounds become the anchor's drawing rect, and its coordinates
                        // are then recomputed against the anchor.
                        anchor.getDrawingRect(rect);
                        badge.setBounds(rect);
                        badge.updateBadgeCoordinates(anchor, null);
                    }
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemLayout.content.getLayoutParams();
                /**
                 * i, i2, i3 and i4 are the new left, top, right and bottom, so the target is the
                 * content's new size plus its margins; e.g. left 10, right 110, left and right
                 * margins 8 each give 100 + 16 = 116.
                 */
                int targetWidth = (i3 - i) + layoutParams.rightMargin + layoutParams.leftMargin;
                int targetHeight = (i4 - i2) + layoutParams.topMargin + layoutParams.bottomMargin;
                /**
                 * The container is only resized when layoutMode is 1 and widthMode is -2; in every
                 * other case the listener returns without changing it.
                 */
                if (itemLayout.layoutMode == 1 && itemLayout.widthMode == -2) {
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) container.getLayoutParams();
                    int changed = 0;
                    if (itemLayout.widthMode == -2 && container.getMeasuredWidth() != targetWidth) {
                        // The width is the larger of the target and the smaller of maxWidth and
                        // the measured width less sideMargin on each side; e.g. target 116,
                        // maxWidth 300, measured 400, sideMargin 20 give max(116, min(300, 360)) =
                        // 300.
                        layoutParams2.width = Math.max(targetWidth, Math.min(itemLayout.maxWidth, itemLayout.getMeasuredWidth() - (itemLayout.sideMargin * 2)));
                        changed = 1;
                    }
                    // Height only grows here: a container already at least as tall as the target
                    // keeps its height.
                    if (container.getMeasuredHeight() < targetHeight) {
                        layoutParams2.height = targetHeight;
                        changed = 1;
                    }
                    // setLayoutParams is only called when a dimension changed, so an unchanged
                    // pass does not request another layout.
                    if (changed != 0) {
                        container.setLayoutParams(layoutParams2);
                        return;
                    }
                    return;
                }
                return;

                BoundsProducer boundsProducer = (BoundsProducer) this.target;
                /**
                 * i to i4 are the new bounds and i5 to i8 the old ones; a position is offered only
                 * if any edge moved.
                 */
                if (i != i5 || i3 != i7 || i2 != i6 || i4 != i8) {
                    // getClass() makes a null view fail here, before its position is read.
                    view.getClass();
                    ((BoundsChannel) boundsProducer).offer(PipHintTrackerKt._access$trackPipAnimationHintView$positionInWindow(view));
                    return;
                }
                break;

                PlayerControlView playerControlView = (PlayerControlView) this.target;
                int margin = playerControlView.settingsWindowMargin;
                PopupWindow popupWindow = playerControlView.settingsWindow;
                /**
                 * The popup is resized and moved only when the view's width or height changed and
                 * the popup is showing; a pure move of the view is ignored.
                 */
                if ((i3 - i != i7 - i5 || i4 - i2 != i8 - i6) && popupWindow.isShowing()) {
                    playerControlView.updateSettingsWindowSize();
                    // The x offset puts the popup's right edge one margin inside the view's right
                    // edge, and the y offset raises it by its own height plus the margin; -1 for
                    // width and height keeps the popup's current size.
                    popupWindow.update(view, playerControlView.getWidth() - popupWindow.getWidth() - margin, -popupWindow.getHeight() - margin, -1, -1);
                    return;
                }
                break;
