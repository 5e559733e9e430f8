package com.taltavia.freedomkiller;

enum FIRETYPE {
    NONE, // nothing
    THUNDER, // create a lighting when left click
    EXPLODE, // explode at the target when left click
    SUPERBREAK, // break a block without effect to anything around
    SUPERKILL, // kill a player faster
    SUPERARROW; // shoot a arrow faster
}
