package com.google.firebase.database.core.view;

import com.google.firebase.database.snapshot.Marker;
import com.google.firebase.database.snapshot.Position;

import app.files.FileNameBuilder;

/**
 * One change with its type, the marker involved, and the positions before and after. The "to"
 * position may be null.
 */
public final class ChangeRecord {
    public final Position from;
    public final Marker value;
    public final Position to;
    public final int type;

    public ChangeRecord(int type, Position from, Marker value, Position to) {
        this.type = type;
        this.from = from;
        this.value = value;
        this.to = to;
    }

    @Override
    public final String toString() {
        return "Change: " + FileNameBuilder.typeName(this.type) + " " + this.value;
    }
}
