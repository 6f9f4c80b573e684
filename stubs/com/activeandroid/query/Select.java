// Stand-in for the ActiveAndroid ORM (not served by any registry): SELECT * FROM a model's
// table, with where (values bound as parameters), orderBy and limit.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.List;

public final class Select {
    public <T extends Model> From<T> from(Class<T> type) {
        return new From<>(type);
    }

    public static final class From<T extends Model> {
        private final Class<T> type;
        private String where;
        private String[] args;
        private String orderBy;
        private String limit;

        From(Class<T> type) {
            this.type = type;
        }

        public From<T> where(String clause, Object... args) {
            where = clause;
            this.args = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                // Each argument is bound as String.valueOf, so a Boolean binds as "true", not the
                // 1 or 0 that ActiveAndroid binds and that save stores.
                this.args[i] = String.valueOf(args[i]);
            }
            return this;
        }

        public From<T> orderBy(String orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public From<T> limit(int limit) {
            this.limit = String.valueOf(limit);
            return this;
        }

        public List<T> execute() {
            return ActiveAndroid.query(type, where, args, orderBy, limit);
        }

        public T executeSingle() {
            List<T> rows = ActiveAndroid.query(type, where, args, orderBy, "1");
            return rows.isEmpty() ? null : rows.get(0);
        }
    }
}
