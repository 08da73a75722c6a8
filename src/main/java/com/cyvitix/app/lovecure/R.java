package com.cyvitix.app.lovecure;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int icon = 0x7f020000;
		public static final int logo = 0x7f020001;
	}

	public static final class id {
		public static final int exit = 0x7f060006;
		public static final int help = 0x7f060004;
		public static final int love1 = 0x7f060002;
		public static final int mainLayout = 0x7f060001;
		public static final int mainLayout1 = 0x7f060003;
		public static final int setText = 0x7f060005;
		public static final int textstring = 0x7f060000;
	}

	public static final class layout {
		public static final int constring = 0x7f030000;
		public static final int main = 0x7f030001;
		public static final int xxx = 0x7f030002;
	}

	public static final class menu {
		public static final int menu_file = 0x7f050000;
	}

	public static final class string {
		public static final int about = 0x7f040003;
		public static final int app_name = 0x7f040001;
		public static final int defaultstring = 0x7f040002;
		public static final int exit = 0x7f040006;
		public static final int hello = 0x7f040000;
		public static final int help = 0x7f040004;
		public static final int setText = 0x7f040005;
	}

}
