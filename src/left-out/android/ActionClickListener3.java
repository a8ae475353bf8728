// Moved out of the build: kinds of this class that copy library internals (see the note at each case in the
// class); no code in the project creates them. See README.

                OverflowButtonGroup toggleButton = (OverflowButtonGroup) this.target;
                PopupMenu popup = (PopupMenu) this.payload;
                Menu menu = popup.getMenu();
                // The menu is cleared on every click, so repeated clicks do not duplicate items.
                menu.clear();
                popup.setForceShowIcon(true);
                for (View child : (LinkedHashSet<View>) toggleButton.overflowButtons) {
                    OverflowButtonGroup.LayoutParams lp = (OverflowButtonGroup.LayoutParams) child.getLayoutParams();
                    MenuItem add = menu.add(com.google.android.material.button.qx.mp.qx(child, lp.overflowText));
                    Drawable drawable = lp.overflowIcon;
                    if (drawable != null) {
                        // position is used as the left and right inset of each icon, in pixels.
                        add.setIcon(new InsetDrawable(drawable, this.position, 0, this.position, 0));
                    }
                    // Only MaterialButton children carry a checkable and checked state. Other
                    // children become plain items.
                    if (child instanceof MaterialButton) {
                        MaterialButton materialButton = (com.google.android.material.button.MaterialButton) child;
                        add.setCheckable(materialButton.gh());
                        add.setChecked(materialButton.uh);
                    }
                    // Menu items mirror each child's enabled state at the moment the menu is
                    // opened.
                    add.setEnabled(child.isEnabled());
                    add.setOnMenuItemClickListener(new OverflowItemClickListener(add, child));
                }
                popup.show();
