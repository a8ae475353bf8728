// Moved out of the build: branch 4 of android/ClickDispatcher (a tab bar switching its ViewPager: PagerTabBar): no code in the project creates this kind; its classes are missing from the first commit.
            case 4: {
                PagerTabBar tabBar = (PagerTabBar)this.target;
                int position = this.position;
                // Switches the pager with a smooth scroll and skips the status check used by the
                // other branches.
                tabBar.viewPager.setCurrentItem(position, true);
                return;
            }
