/*
 * Stand-in for Android Photo Filters' native library, which ArrangeImageActivity loads by name
 * before it filters: empty, as the filters of stubs/com/zomato/photofilters are worked out in Java.
 * build/prepare.sh builds it into target/native, which the tests' java.library.path names.
 */
