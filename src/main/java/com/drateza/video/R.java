package com.drateza.video;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int player_view_surface = 2131362297;
        public static int player_view_texture = 2131362298;
    }

    public static final class layout {
        private layout() {
        }

        public static int player_view_surface = 2131558555;
        public static int player_view_texture = 2131558556;
    }
}
