/*
 * Keeps the course, PDF and quiz carts in one local SQLite file, with an autoincrement id per row
 * and every other column stored as text. Each add method names its table's columns and passes its
 * values in the same order to insert. Each count method asks rows for its table. Both helpers open
 * a database, do one operation and close it. The quiz table is also emptied directly by
 * QuizCartDialogClickListener before a whole-category checkout.
 */
package cart;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The carts of courses, PDFs and quizzes, one table each. Prices are kept as the text given.
 */
public final class CartDatabaseHelper extends SQLiteOpenHelper {

    public CartDatabaseHelper(Context context) {
        // Schema version 1 with no cursor factory; onCreate builds all three tables the first time
        // the file is opened.
        super(context, "cart.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE course_cart (id INTEGER PRIMARY KEY AUTOINCREMENT, course_cat_id TEXT, course_cat_name TEXT, course_cat_price TEXT, course_main_cat TEXT)");
        db.execSQL("CREATE TABLE pdf_cart (id INTEGER PRIMARY KEY AUTOINCREMENT, pdf_id TEXT, pdf_name TEXT, pdf_price TEXT, pdf_category TEXT, pdf_course TEXT)");
        db.execSQL("CREATE TABLE quiz_cart (id INTEGER PRIMARY KEY AUTOINCREMENT, quiz_id TEXT, quiz_name TEXT, quiz_price TEXT, quiz_category TEXT, quiz_category_name TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private void insert(String table, String[] columns, String... values) {
        ContentValues row = new ContentValues();
        // Columns and values pair by index, so values must hold at least as many entries as
        // columns; any extra values are ignored.
        for (int i = 0; i < columns.length; i++) {
            row.put(columns[i], values[i]);
        }
        SQLiteDatabase db = getWritableDatabase();
        db.insert(table, null, row);
        db.close();
    }

    private int rows(String table) {
        SQLiteDatabase db = getReadableDatabase();
        // queryNumEntries counts every row of the table, and the long result is narrowed to int.
        int count = (int) DatabaseUtils.queryNumEntries(db, table);
        db.close();
        return count;
    }

    public final void addCourseCart(String id, String name, String price, String mainCategory) {
        insert("course_cart", new String[]{"course_cat_id", "course_cat_name", "course_cat_price", "course_main_cat"}, id, name, price, mainCategory);
    }

    public final void addPdf(String id, String name, String price, String categoryId, String courseId) {
        insert("pdf_cart", new String[]{"pdf_id", "pdf_name", "pdf_price", "pdf_category", "pdf_course"}, id, name, price, categoryId, courseId);
    }

    public final void addQuiz(String id, String name, String price, String categoryId, String categoryName) {
        insert("quiz_cart", new String[]{"quiz_id", "quiz_name", "quiz_price", "quiz_category", "quiz_category_name"}, id, name, price, categoryId, categoryName);
    }

    /** Rows in course_cart. */
    public final int courseCount() {
        return rows("course_cart");
    }

    /** Rows in pdf_cart. */
    public final int pdfCount() {
        return rows("pdf_cart");
    }

    /** Rows in quiz_cart. */
    public final int quizCount() {
        return rows("quiz_cart");
    }
}
